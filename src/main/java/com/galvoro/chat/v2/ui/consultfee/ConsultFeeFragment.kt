/*
 * Shows a consultation's fee breakdown. extractData loads the consult id and consult into the view
 * model, and setupViews asks it for prices. Each observed LiveData then fills its own group of
 * rows. The screen has a fixed-fee layout and a normal layout, and several values are written to
 * both so that whichever layout is visible is correct. Both fillTotal overloads write the same
 * currency and total views, so the last of getConsultFeeLV or estimateFee to emit decides what is
 * shown.
 */
package com.galvoro.chat.v2.ui.consultfee

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.compareToZero
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.evrovik.entities.consult.ConsultFee
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.EstimateFeeConsult
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.extensions.showValueCoupon
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentConsultFeeBinding
import com.galvoro.evrovik.utils.EvroVikUtils
import com.galvoro.evrovik.utils.setupGSTToolTip
import java.math.BigDecimal

class ConsultFeeFragment :
    BaseMVVMFragment<ConsultFeeVM, CoreVMPF2, FragmentConsultFeeBinding>() {
    companion object {
        const val KEY_CONSULT_ID = "key_consult_id"
        const val CONSULT = "consult"

        /**
         * A null consultId is stored as 0. This matches what getInt returns in extractData when
         * the key is absent, so "no id" and 0 cannot be told apart later.
         */
        fun getBundle(
            consultId: Int?,
            consultV2: ConsultV2?,
        ): Bundle {
            return Bundle().apply {
                putInt(KEY_CONSULT_ID, consultId ?: 0)
                putParcelable(CONSULT, consultV2)
            }
        }
    }

    override val setupViews: (FragmentConsultFeeBinding) -> Unit = {
        it.root.safeAreaPadding()

        setupTriggerBack(it.toolbar)

        setupGSTToolTip(it.ivGstInfo)

        viewModel.getConsultPrice()
    }

    override fun doObserver(): (ConsultFeeVM) -> Unit =
        {
            observeLV(it.getConsultFeeLV) { data ->
                fillTotal(data)
            }
            observeLV(it.estimateFee) { data ->
                fillTotal(data)
            }
            observeLV(it.hasFixedFeeLD) {
                handleView(it == true)
            }
            observeLV(it.totalInfoLD) {
                updateTotalDetailLayout(it)
            }
            observeLV(it.chatConsultationLD) {
                updateConsultFeeView(it)
            }
            observeLV(it.priorityQueueLD) { priorityQueue ->
                updatePriority(priorityQueue)
            }
            observeLV(it.practiceCost) { practiceCost ->
                updatePracticeCost(practiceCost)
            }
        }

    override fun extractData(bundle: Bundle) {
        viewModel.consultId = bundle.getInt(KEY_CONSULT_ID)
        // On API 33 and higher the class-typed getParcelable overload is used; older versions only
        // have the untyped call.
        viewModel.consult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(CONSULT, ConsultV2::class.java)
        } else {
            bundle.getParcelable(CONSULT)
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("TCConsultFee")
    }

    /**
     * After asking navigation to go back, it returns true so the back press is treated as consumed
     * here.
     */
    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }
        return true
    }

    /**
     * Writes the view model's current id and consult under the same keys that getBundle uses.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONSULT_ID, viewModel.consultId)
        outState.putParcelable(CONSULT, viewModel.consult)
    }

    /**
     * Unlike the ConsultFee overload, this one leaves tvAdminFee untouched, so an estimate never
     * clears an admin fee that is already shown.
     */
    fun fillTotal(data: EstimateFeeConsult?) {
        binding!!.run {
            val symbol = CurrencyEnum.fromCode(data?.currency)?.displaySymbol
            val totalPriceValue = EvroVikUtils.formatNumber(data?.totalPrice.avoidNull())

            tvCurrency.text = symbol
            tvAllTotal.text = totalPriceValue
        }
    }

    fun fillTotal(data: ConsultFee?) {
        binding!!.run {
            val symbol = CurrencyEnum.fromCode(data?.currency)?.displaySymbol
            val totalPriceValue = EvroVikUtils.formatNumber(data?.totalPrice.avoidNull())
            val adminFeeValue = data?.adminFee.avoidNull().appFormatToString()

            tvCurrency.text = symbol
            tvAllTotal.text = totalPriceValue
            tvAdminFee.setTextEnd(adminFeeValue)
        }
    }

    /**
     * In the normal case it reads getConsultFeeLV's current value once instead of observing it. A
     * fee that arrives after hasFixedFeeLD has emitted does not re-run this choice. When
     * compareToZero holds for the admin fee, the normal and detail rows are shown; otherwise only
     * the admin-fee row is shown.
     */
    fun handleView(hasFixedFee: Boolean) {
        binding!!.apply {
            if (hasFixedFee) {
                llFixFee.visible()
                llNormal.gone()
                llAdminFee.gone()
                tvDiscount.gone()
            } else {
                llFixFee.gone()
                tvDiscount.visible()
                val fee = viewModel.getConsultFeeLV.value
                if (fee?.adminFee.compareToZero()) {
                    llAdminFee.gone()
                    llNormal.visible()
                    llTotalDetail.visible()
                } else {
                    llAdminFee.visible()
                    llNormal.gone()
                    llTotalDetail.gone()
                }
            }
        }
    }

    fun updateTotalDetailLayout(totalInfoUI: TotalInfo?) {
        binding!!.run {
            // The return exits updateTotalDetailLayout itself, so a null TotalInfo leaves every
            // row as it was.
            totalInfoUI ?: return
            tvTotalFee.setTextEnd(totalInfoUI.totalFee)
            tvSubTotal.setTextEnd(totalInfoUI.subTotal)

            // startIndexBold and startIndex both read length before the append, which is 0 on a
            // new builder. Both spans therefore cover the whole label. StyleSpan takes only the
            // typeface's style flags, not the loaded font face. If the font cannot be loaded,
            // Typeface.DEFAULT is used instead.
            val subTotalString =
                SpannableStringBuilder()
                    .apply {
                        val typeFaceBold =
                            ResourcesCompat.getFont(
                                requireContext(),
                                R.font.inter_semibold,
                            ) ?: Typeface.DEFAULT
                        val typefaceSpanBold = StyleSpan(typeFaceBold.style)
                        val startIndexBold = length
                        val color = ForegroundColorSpan(requireContext().getColor(R.color.black_1))
                        val startIndex = length
                        append(getString(R.string.sub_total))
                        setSpan(color, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(
                            typefaceSpanBold,
                            startIndexBold,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                    }
            tvSubTotal.setTextStart(subTotalString)

            // The surcharge is written to both layout variants because handleView decides
            // separately which one is visible.
            tvFixFeeSurcharge.setTextEnd(totalInfoUI.surcharge)
            tvNormalSurcharge.setTextEnd(totalInfoUI.surcharge)
            tvFixFeeSurcharge.visibleOrGone(totalInfoUI.showSurcharge)
            tvNormalSurcharge.visibleOrGone(totalInfoUI.showSurcharge)

            tvCoupon.setTextEnd(totalInfoUI.coupon?.showValueCoupon())
            tvDiscount.setTextEnd(totalInfoUI.discount?.showValueCoupon())
            tvUsePoint.setTextEnd(totalInfoUI.loyaltyAmount?.showValueCoupon())
            // The loyalty row is hidden exactly when compareToZero holds for loyaltyAmount.
            tvUsePoint.visibleOrGone(totalInfoUI.loyaltyAmount.compareToZero().not())
        }
    }

    fun updateConsultFeeView(consultDetail: ChatConsultation?) =
        binding!!.run {
            // return@run leaves only the run lambda. A null consultation leaves the rows
            // unchanged.
            consultDetail ?: return@run
            tvInitialFee.setTextEnd(consultDetail.firstBaseFee)
            tvSubsequentMsg.setTextStart(
                "${requireContext().getString(R.string.subsequent_messages)}\n${consultDetail.someInfo.subCountText}",
            )
            tvSubsequentMsg.setTextEnd(consultDetail.subsequentFee)

            tvVideoCallMinute.setTextStart(
                "${requireContext().getString(R.string.subsequent_call_minutes)}\n${consultDetail.someInfo.videoMinutesText}",
            )
            tvVideoCallMinute.setTextEnd(consultDetail.subsequentMinutesFee)
        }

    /**
     * Priority rows exist in both layouts. A null or blank value hides both rows, but the text is
     * still set.
     */
    fun updatePriority(priorityQueue: String?) =
        binding!!.run {
            val hasPriority = priorityQueue.isNullOrBlank().not()

            arrayOf(
                tvPriorityQueue,
                tvPriorityQueueFixedFee,
            ).onEach {
                it.visibleOrGone(hasPriority)
                it.setTextEnd(priorityQueue)
            }
        }

    fun updatePracticeCost(practiceCost: BigDecimal?) =
        binding!!.run {
            // Only a value strictly greater than zero shows the rows. For example, 0 or a negative
            // amount hides both rows, while 15.50 shows them. A null cost gets empty text.
            val willVisible = practiceCost.avoidNull() > BigDecimal.ZERO
            val formattedFee = practiceCost?.appFormatToString() ?: ""

            arrayOf(
                tvPracticeCost,
                tvPracticeCostFixedFee,
            ).onEach { view ->
                view.apply {
                    visibleOrGone(willVisible)
                    setTextEnd(formattedFee)
                }
            }
        }
}
