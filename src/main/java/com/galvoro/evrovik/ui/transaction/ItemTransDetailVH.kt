/*
 * Binds one transaction row. It shows the transaction time in the app's locale and the amount
 * converted for display. The amount is red or green depending on the payment status. It also shows
 * the title, a subtitle worded for the service type, and a refund marker. A tap anywhere on the
 * row is passed to the shared item listener.
 */
package com.galvoro.evrovik.ui.transaction

import co.velvezo.extensions.visibleOrGone
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import mhealth.system.getAppLocale
import com.galvoro.core.util.getCompatColor
import com.galvoro.currency.CurrencyConverter
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.transaction.ServiceType
import com.galvoro.evrovik.data.model.transaction.TransactionInfo
import com.galvoro.evrovik.data.model.transaction.TransactionStatusEnum
import com.galvoro.evrovik.databinding.ItemTransactionDetailBinding
import com.galvoro.evrovik.utils.EvroVikUtils
import com.galvoro.evrovik.utils.TimeUtils
import java.math.BigDecimal
import java.util.TimeZone

class ItemTransDetailVH(
    binding: ItemTransactionDetailBinding,
    private val currencyConverter: CurrencyConverter,
    onClick: OnActionItemListener
) : BaseViewHolder<TransactionInfo, ItemTransactionDetailBinding>(binding) {
    init {
        // Set once when the holder is built, not on every bind, so recycled rows keep a single
        // listener.
        binding.rootView.setOnClickListener { triggerAction(onClick) }
    }

    /**
     * The timestamp is parsed as UTC and then reformatted. A null amount counts as zero, and a
     * null currency falls back to the Singapore dollar code. The label pairs the source currency
     * code with the converted value. The price turns red only for PAYMENT_DUE or UNCOLLECTED. Any
     * other status, including one missing from valueMap, shows green.
     */
    override val bindView: (b: ItemTransactionDetailBinding, item: TransactionInfo) -> Unit =
        { b, item ->
            val date = DateTimeUtils.parse(
                TimeUtils.DATE_FORMAT_9, item.transactionDate, TimeZone.getTimeZone("UTC")
            ).formatAs(TimeUtils.DATE_FORMAT_8, context().getAppLocale())
            b.tvTime.text = date
            val transactionStatusEnum = TransactionStatusEnum.valueMap[item.status]
            val price = item.amount?.toLong()?.toBigDecimal() ?: BigDecimal.ZERO
            val fromCurrencyCode = item.currency ?: CurrencyEnum.SINGAPORE_DOLLAR.code
            val displayPrice = currencyConverter.getDisplayValue(price, fromCurrencyCode)
            val priceStr = EvroVikUtils.formatBigDecimalToString(displayPrice)
            b.tvPrice.text =
                context().getString(R.string.text_currency_format, fromCurrencyCode, priceStr)
            if (transactionStatusEnum == TransactionStatusEnum.PAYMENT_DUE
                || transactionStatusEnum == TransactionStatusEnum.UNCOLLECTED
            ) b.tvPrice.setTextColor(context().getCompatColor(R.color.red_2))
            else b.tvPrice.setTextColor(context().getCompatColor(R.color.color_green_1))
            b.tvTitle.text = item.title
            //set type service subtitle
            val type = ServiceType.findService(item.serviceType)
            val resources = context().resources
            val docInfo = item.subtitle ?: ""
            val textInfo = if (docInfo.isNotEmpty()) {
                // These four consult service types wrap the subtitle in the reason format. This
                // branch runs only when the subtitle is non-empty; a null or empty subtitle yields
                // an empty string, which hides tvInfo.
                if (type in setOf(
                        ServiceType.CHAT_CONSULT, ServiceType.VIDEO_CONSULT,
                        ServiceType.CONSULT_SUMMARY, ServiceType.TELE_CONSULT
                    )
                ) {
                    resources.getString(R.string.format_reason, docInfo)
                } else {
                    // EMC uses the leave-days format and PRESCRIPTION the medicine format. Any
                    // other or unmatched service type shows the subtitle unchanged.
                    if (type == ServiceType.EMC)
                        resources.getString(R.string.format_leave_days, docInfo)
                    else if (type == ServiceType.PRESCRIPTION)
                        resources.getString(R.string.format_medicine, docInfo)
                    else docInfo
                }
            } else ""
            b.tvInfo.text = textInfo
            b.tvInfo.visibleOrGone(textInfo.isNotEmpty())
            b.tvRefund.visibleOrGone(item.isRefundedTransaction)
        }
}
