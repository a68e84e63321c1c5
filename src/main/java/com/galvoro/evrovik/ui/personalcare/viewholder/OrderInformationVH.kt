/*
 * Shows an order's id and its billing date, formatting item.date with TimeUtils.DATE_FORMAT_14 in
 * the locale returned by getAppLocale.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.databinding.ItemOrderInformationBinding
import com.galvoro.evrovik.ui.personalcare.model.OrderInformation
import com.galvoro.evrovik.utils.TimeUtils
import mhealth.system.getAppLocale

class OrderInformationVH(
    binding: ItemOrderInformationBinding,
) : BaseViewHolder<OrderInformation, ItemOrderInformationBinding>(binding) {

    override val bindView: (ItemOrderInformationBinding, OrderInformation)
    -> Unit = { binding, item ->
        binding.tvBookingId.text = item.orderId
        binding.tvBillingDate.text = item.date.formatAs(TimeUtils.DATE_FORMAT_14, context().getAppLocale())
    }
}
