/*
 * Shows the details of a single health-screen booking order: products, price breakdown, patient
 * and clinic data, appointment time and payment method. The order arrives as a Parcelable in the
 * fragment arguments; extractData puts it into the view model's orderInfoLD, and the observer set
 * up in doObserver renders it through displayOrderInfo. The payment source is observed separately
 * and rendered by onPaymentSource. setupViews also asks the view model for payment details and
 * wires the contact, back, tooltip and reorder actions.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.inSpans
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.compareToZero
import co.velvezo.extensions.visibleOrGone
import co.velvezo.extensions.gone
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.extensions.getPriceText
import com.galvoro.core.util.fullFormat
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.startIntentSafely
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toCalendar
import com.galvoro.evrovik.R
import com.galvoro.evrovik.business.bank.BankUtils
import com.galvoro.evrovik.data.model.manapay.MaNaPayType
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.data.model.manapay.PaymentSourceType
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.data.model.products.OrderProduct
import com.galvoro.evrovik.databinding.FragmentHealthScreenOrderDetailBinding
import com.galvoro.evrovik.injection.module.product.ProductVMPFactory
import com.galvoro.evrovik.ui.personalcare.OrderDetailActivity
import com.galvoro.evrovik.ui.personalcare.util.priceToString
import com.galvoro.evrovik.utils.EvroVikUtils
import com.galvoro.evrovik.utils.setupGSTToolTip
import java.math.BigDecimal

class HealthScreenOrderDetailFragment :
    BaseMVVMFragment<HealthScreenOrderDetailVM, ProductVMPFactory, FragmentHealthScreenOrderDetailBinding>() {
    /**
     * Null when the host is not an OrderDetailActivity, so chat-support requests are then dropped.
     */
    private fun getParentActivity(): OrderDetailActivity? {
        return activity as? OrderDetailActivity
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("MNSApptOrderDetail")
    }

    /**
     * Runs with the view model as receiver, so each LiveData here belongs to
     * HealthScreenOrderDetailVM.
     */
    override fun doObserver(): HealthScreenOrderDetailVM.() -> Unit {
        return {
            orderInfoLD.observeLV(::displayOrderInfo)

            isExitedChatSupport.observeLV { condition ->
                getParentActivity()?.openChatSupport(condition)
            }

            paymentSourceLD.observeLV(::onPaymentSource)
        }
    }

    @SuppressLint("SetTextI18n")
    fun displayOrderInfo(orderInfo: OrderInfo?) {
        // Requires a live view binding; calling this after the view is destroyed throws.
        val binding = binding!!
        // Only the first ordered product is shown; later entries in orderProducts are ignored.
        val product = orderInfo?.orderProducts?.getOrNull(0)
        val p = product?.product

        binding.ivProduct.setImageURI(p?.majorImageUrl)
        binding.tvProductName.text = p?.name
        binding.tvSubPrice.text = getPriceText(
            currencySymbol = orderInfo?.currencySymbol,
            price = orderInfo?.subtotalPrice
        )
        binding.tvShippingFee.text = "${orderInfo?.currencySymbol}0.00"
        val discount = orderInfo?.discount
        // The discount rows appear only for a non-null, non-zero discount. compareTo is used
        // rather than equals so that a BigDecimal zero with any scale, such as 0.00, still counts
        // as zero.
        CoreViewUtil.setVisibility(
            if (discount != null && discount.compareTo(BigDecimal.ZERO) != 0) View.VISIBLE else View.GONE,
            binding.tvOrderDiscountLabel,
            binding.tvOrderDiscount
        )
        binding.tvOrderDiscount.text = "- ${getPriceText(currencySymbol = orderInfo?.currencySymbol, price = orderInfo?.discount)}"
        // Uses the same first product as above, passed whole so getPrice can compare charged and
        // tax-included prices.
        binding.tvFinalPrice.text = getPrice(currencySymbol = orderInfo?.currencySymbol, orderProduct = orderInfo?.orderProducts?.firstOrNull())
        binding.tvQuantity.text = getString(R.string.format_quantity, product?.quantity.toString())
        binding.tvTotalPrice.text = getPriceText(
            currencySymbol = orderInfo?.currencySymbol, orderInfo?.totalPrice
        )

        // The used-points rows are shown only when compareToZero returns false for the loyalty
        // amount.
        val isNotUsePoint = orderInfo?.loyaltyAmount.compareToZero()
        CoreViewUtil.setVisibility(
            if (!isNotUsePoint) View.VISIBLE else View.GONE,
            binding.tvUsedPointsLabel,
            binding.tvPointAmount
        )
        binding.tvPointAmount.text = "- ${
            getPriceText(
                currencySymbol = orderInfo?.currencySymbol, orderInfo?.loyaltyAmount
            )
        }"

        binding.tvBookingId.text = orderInfo?.orderId
        // Renders as abbreviated month, two-digit day and four-digit year.
        binding.tvBillingDate.text = orderInfo?.date.formatAs("MMM dd, yyyy")

        val patientInfo = product?.extraData
        binding.tvPatientName.text = patientInfo?.fullName
        binding.tvPatientPhone.text = patientInfo?.phone
        binding.tvPatientEmail.text = patientInfo?.email
        binding.tvClinicName.text = product?.clinicInfo?.name
        // The address group is hidden when the location is null or empty, and the text falls back
        // to an empty string so no stale address remains.
        binding.groupPatientAddress.visibleOrGone(!patientInfo?.location.isNullOrEmpty())
        binding.tvPatientAddress.text = patientInfo?.location.orEmpty()
        // preferredDate is parsed with a pattern that has a numeric zone offset. When
        // preferredDate is null the safe-call chain leaves the text null.
        binding.tvDateTime.text = product?.preferredDate?.toCalendar("yyyy-MM-dd'T'HH:mm:ssZ")
            ?.fullFormat(requireContext())
    }

    override fun extractData(bundle: Bundle) {
        // The key matches the one newArgs writes, so arguments must be built with newArgs.
        viewModel.orderInfoLD.value = bundle.getParcelable(EXTRA_ORDER_INFO)
    }

    // Struck-through original price (only when a different charged price applies) followed by the charged price
    fun getPrice(
        currencySymbol: String?,
        orderProduct: OrderProduct?
    ): CharSequence? {
        // A missing product yields null, which leaves the final price view empty.
        orderProduct ?: return null
        // A struck-through price is needed only when the charged price is present, non-zero and
        // differs from the tax-included price. A null tax-included price also counts as different.
        // Example: charged 80 and tax-included 100 show a struck 100 followed by 80. Charged 100
        // and tax-included 100 show only 100.
        val hasDiscount = orderProduct.chargedPrice != null &&
                orderProduct.chargedPrice.compareTo(BigDecimal.ZERO) != 0 &&
                (orderProduct.priceIncludedTax?.let { orderProduct.chargedPrice.compareTo(it) != 0 } ?: true)

        val originalPrice = orderProduct.priceIncludedTax.avoidNull()
        // A charged price of zero is non-null, so 0 is displayed even though hasDiscount is false.
        val priceToDisplay = orderProduct.chargedPrice ?: originalPrice

        val color = requireContext().getColor(R.color.black_1)
        val textSize = requireContext().resources.getDimensionPixelSize(R.dimen.text_16)
        val newPriceText = priceToString(currency = currencySymbol, value = priceToDisplay)

        val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)
        // Only the style flags of the semibold font reach StyleSpan, with the default typeface's
        // style used when the font cannot be loaded.
        val styleToApply = boldTypeface?.style ?: Typeface.DEFAULT.style

        // The size and style spans wrap the colour span, so all three cover the whole new price
        // text.
        val newPriceSpan = SpannableStringBuilder().inSpans(
            AbsoluteSizeSpan(textSize),
            StyleSpan(styleToApply)
        ) {
            inSpans(ForegroundColorSpan(color)) { append(newPriceText) }
        }

        val oldPriceSpan = if (hasDiscount) {
            val oldTextSize = requireContext().resources.getDimensionPixelSize(R.dimen.text_14)
            val oldColor = requireContext().getColor(R.color.gray_c2c)

            SpannableStringBuilder().inSpans(AbsoluteSizeSpan(oldTextSize)) {
                inSpans(ForegroundColorSpan(oldColor)) {
                    inSpans(StrikethroughSpan()) {
                        append(priceToString(currency = currencySymbol, value = originalPrice))
                    }
                }
            }
        } else {
            // With no discount the old part is empty, so the result begins with the separating
            // space.
            SpannableStringBuilder()
        }

        return oldPriceSpan.append(" ").append(newPriceSpan)
    }

    fun onClickReOrder() {
        // Nothing happens when the view model has no product.
        val product = viewModel.getProduct() ?: return
        // Inactive products cannot be reordered; the user gets an alert instead of the input
        // screen.
        if (!product.isActiveProduct()) {
            this.showAlert(getString(R.string.unavailable_products))
            return
        }
        // The input screen is opened in a generic host activity with the product packed into its
        // arguments.
        val bundle = HealthScreenInputFragment.newArgs(product)
        startActivity(
            OpenActivity2.getIntent(this.context, HealthScreenInputFragment::class.java, bundle)
        )
    }

    /**
     * Runs once the binding exists; the payment-details request is started here, alongside wiring
     * the click handlers.
     */
    override val setupViews: FragmentHealthScreenOrderDetailBinding.() -> Unit = {
        root.safeAreaPadding()
        viewModel.getDetailPayment()
        tvContactUs.onClickWithDelay { onClickContactUs() }
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        setupGSTToolTip(ivTotalPrice)
        tvReorder.setOnClickListener { onClickReOrder() }
    }

    private fun onClickContactUs() {
        // startIntentSafely is used so the tap does not fail when no app can handle the link.
        startIntentSafely(IntentUtils.getOpenLink("https://wa.me/6500000000"))
    }

    fun onPaymentSource(paymentSource: PaymentSource?) {
        val binding = binding!!
        // A missing payment source hides the whole payment-method group rather than showing empty
        // fields.
        if (paymentSource == null) {
            binding.groupPaymentMethod.gone()
            return
        }
        // Card sources show brand icon, masked last four digits and bank indicator; every other
        // type is treated as a wallet-style source.
        if (paymentSource.getTypeEnum() == PaymentSourceType.CARD) {

            val card = paymentSource.card
            binding.ivCardIcon.setImageResource(EvroVikUtils.getCardIcon(card?.cardType))
            binding.tvCardName.text = getString(R.string.card_number_8_dot, card?.last4)
            binding.tvCardIndicator.text = BankUtils.getBankIndicator(card)
        } else {
            // Only a PERSONAL type gets the pay branding. Any other type, including a null manapay
            // object, falls to the wallet branding.
            if (paymentSource.manapay?.typeEnum == MaNaPayType.PERSONAL) {
                binding.ivCardIcon.setImageResource(R.drawable.ic_mana_pay_1)
                binding.tvCardName.text = getString(R.string.manapay)
                // The indicator is cleared on both non-card branches so that no card-specific text
                // remains.
                binding.tvCardIndicator.text = ""
            } else {
                binding.ivCardIcon.setImageResource(R.drawable.ic_manacare_wallet)
                binding.tvCardName.text = getString(R.string.manacare_wallet)
                binding.tvCardIndicator.text = ""
            }
        }
    }

    companion object {
        const val EXTRA_ORDER_INFO = "extra_order_info"

        /**
         * Builds the arguments that extractData reads; a null order is stored as is.
         */
        fun newArgs(orderInfo: OrderInfo?): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_ORDER_INFO, orderInfo)
            }
        }
    }
}
