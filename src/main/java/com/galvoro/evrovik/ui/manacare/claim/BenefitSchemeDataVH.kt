/*
 * Binds one selectable benefit-scheme row. The scheme's enable flag and the row's select flag
 * choose the background, check mark and text colours. The scheme's flags show or hide the balance,
 * cap and clinic groups, and its values fill the texts. Row clicks reach the supplied listener
 * only while the scheme is enabled.
 */
package com.galvoro.evrovik.ui.manacare.claim

import co.velvezo.extensions.setColorText
import co.velvezo.extensions.visibleOrGone
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemDialogBsSelectBenefitSchemeBinding

class BenefitSchemeDataVH(
    binding: ItemDialogBsSelectBenefitSchemeBinding,
    onClick: OnActionItemListener,
) : BaseViewHolder<BenefitSchemeData, ItemDialogBsSelectBenefitSchemeBinding>(binding) {

    override val bindView: ItemDialogBsSelectBenefitSchemeBinding.(BenefitSchemeData) -> Unit = { item ->
        val enable: Boolean = item.benefitScheme.enable

        rootView.onClickWithDelay {
            // The click handler is set again on every bind and captures this item's enable value,
            // so taps on a disabled row do nothing.
            if (enable) {
                triggerAction(onClick)
            }
        }

        rootView.setBackgroundResource(
            if (enable.not()) {
                // Disabled takes priority over selection: a disabled row gets this background even
                // when select is true.
                R.drawable.bg_f4f7fa_s_dee5eb_r_4
            } else {
                if (item.select) {
                    R.drawable.bg_blue_0984e3_stoke_ebf6fe_r4
                } else {
                    R.drawable.bg_stroke_gray_c8_r4
                }
            }
        )

        item.benefitScheme.apply {
            groupBalance.visibleOrGone(isVisible = isShowBenefit)

            groupCapLimit.visibleOrGone(isVisible = hasCap)

            // A clinic name that is null, empty or only whitespace hides the eligible-clinic
            // group.
            groupEligibleClinic.visibleOrGone(isVisible = clinicsName.isNullOrBlank().not() )

            // Only the end drawable is set; an unselected row passes 0, which clears a check mark
            // left over from an earlier bind.
            tvBenefitName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, if (item.select) R.drawable.ic_check_mark_blue else 0, 0
            )

            // When the row is disabled, secondary labels and primary values fall back to the same
            // grey; when it is enabled, they use different colours.
            val textColorByClaimStatus: Int = if (enable) {
                 R.color.gray_6A7882
            } else {
                R.color.gray_a88b7c2
            }
            tvClinic.setColorText(res = textColorByClaimStatus)
            tvLimit.setColorText(res = textColorByClaimStatus)

            val claimableTextColor: Int = if (enable) {
                R.color.black_1
            } else {
                R.color.gray_a88b7c2
            }
            tvBenefitName.setColorText(res = claimableTextColor)
            tvBalance.setColorText(res = claimableTextColor)
            tvBalanceValue.setColorText(res = claimableTextColor)
            tvLimitValue.setColorText(res = claimableTextColor)
            tvClinicType.setColorText(res = claimableTextColor)


            // Set value
            tvBenefitName.text = schemeName

            tvBalanceValue.text = getString(
                R.string.format_money_currency,
                currencySymbol,
                balance
            )

            // The cap is first formatted as money with the currency symbol, then wrapped in the
            // per-invoice text; balance and cap are shown exactly as the stored strings.
            tvLimitValue.text = getString(
                R.string.cap_limit_per_invoice,
                getString(
                    R.string.format_money_currency,
                    currencySymbol,
                    cap
                )
            )

            tvClinicType.text = clinicsName
        }
    }
}
