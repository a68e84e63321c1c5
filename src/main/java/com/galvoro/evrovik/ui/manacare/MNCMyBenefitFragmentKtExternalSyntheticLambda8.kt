/*
 * Holds every argument of one ItemBenefitScheme call, including the changedFlags and defaultFlags
 * integers. invoke calls the composable again with those stored values plus the composer and flags
 * supplied at call time, so the same card can be emitted later without the caller keeping the
 * inputs.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class MNCMyBenefitFragmentKtExternalSyntheticLambda8(
    val modifier: Modifier,
    val isShowBenefitScheme: Boolean,
    val isOverBring: Boolean,
    val benefitsName: String,
    val balanceValue: String,
    val spentBudgetCurrent: String,
    val expDate: String,
    val spentBudgetOver: String,
    val dateOver: String,
    val progressCurrent: Float,
    val progressOver: Float,
    val titleTooltip: String,
    val subtitleTooltip: String,
    val capLimit: String?,
    val clinicsName: String?,
    val isDateExpired: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, recomposeFlags: Int): Unit {
        // The arguments are positional, so their order must match ItemBenefitScheme's parameters,
        // which differ from this constructor's order. Only composer and recomposeFlags come from
        // the caller; changedFlags and defaultFlags stay fixed.
        return ItemBenefitScheme(
            modifier, isShowBenefitScheme, isOverBring, benefitsName, balanceValue, spentBudgetCurrent, expDate,
            spentBudgetOver, dateOver, progressCurrent, progressOver, titleTooltip, subtitleTooltip, capLimit,
            clinicsName, isDateExpired, changedFlags, defaultFlags, composer, recomposeFlags
        )
    }
}
