/*
 * Builds the body of a benefit-scheme card inside a ConstraintLayout. invoke() updates the shared
 * tracking states, clears the scope, creates twelve refs and emits each text, the progress bar,
 * the over-bring block and three eligibility rows, each placed by a remembered constraint object
 * built from an earlier ref. The card data arrives as constructor values, while the states, scope
 * and channel are shared with the code that measures this layout. After each successful
 * composition a SideEffect passes the scope to ItemBenefitSchemeConstraintLayout1__1, which
 * snapshots the constraints into start and end or sends them on the channel.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.evrovik.R

import kotlinx.coroutines.channels.Channel

class ItemBenefitSchemeConstraintLayout1(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet>,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val benefitsName: String,
    val isShowBenefitScheme: Boolean,
    val balanceValue: String,
    val spentBudgetCurrent: String,
    val expDate: String,
    val progressCurrent: Float,
    val isOverBring: Boolean,
    val isDateExpired: Boolean,
    val spentBudgetOver: String,
    val dateOver: String,
    val progressOver: Float,
    val titleTooltip: String,
    val subtitleTooltip: String,
    val capLimit: String?,
    val clinicsName: String?,
) {

    @Composable
    operator fun invoke() {
        // Written on every run of the content so that code holding the same state object can react
        // to the content being recomposed. Whether readers see a change depends on the equality
        // policy given where the state was created.
        contentTracker.value = Unit
        // Only the first transition out of Unknown is made here; a source already set to another
        // value is left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous pass recorded in the scope, so this pass's createRefs and
        // constrainAs start from an empty scope and do not pile onto old constraints.
        scope.reset()
        with(scope) {
            // Twelve refs in declared order. The chain runs name, balance label, balance value,
            // spent label, spent value, progress, over-bring, cap limit, copayment, clinic type.
            // Both expiry elements hang off the balance value.
            val (
                nameRef, balanceLabelRef, balanceValueRef, spentLabelRef, spentValueRef, expDateLabelRef,
                expDateValueRef, progressRef, overBringRef, capLimitRef, copaymentRef, clinicTypeRef
            ) = createRefs()

            // The constraints are a singleton object, so the remember with no keys just keeps the
            // same instance.
            val titleConstraints = remember { ItemBenefitSchemeTitleConstraints }
            AppText(
                Modifier.constrainAs(nameRef, titleConstraints),
                benefitsName,
                BLACK_1,
                20.sp,
                fontWeight = FontWeight.SemiBold
            )

            // The keys list every input the constraint object takes, so a change in
            // isShowBenefitScheme builds a new one. A key left out would keep stale constraints.
            val balanceLabelConstraints = remember(nameRef, isShowBenefitScheme) {
                ItemBenefitSchemeBalanceLabelConstraints(nameRef, isShowBenefitScheme)
            }
            AppTextNormal12(
                Modifier.constrainAs(balanceLabelRef, balanceLabelConstraints),
                stringResource(R.string.balance_1),
                R.color.black_1
            )

            val balanceValueConstraints = remember(balanceLabelRef, isShowBenefitScheme) {
                ItemBenefitSchemeBalanceValueConstraints(balanceLabelRef, isShowBenefitScheme)
            }
            AppText(
                Modifier.constrainAs(balanceValueRef, balanceValueConstraints),
                balanceValue,
                BLACK_1,
                24.sp,
                fontWeight = FontWeight.SemiBold
            )

            val spentLabelConstraints = remember(balanceValueRef, isShowBenefitScheme) {
                ItemBenefitSchemeSpentLabelConstraints(balanceValueRef, isShowBenefitScheme)
            }
            // Kotlin's uppercase() does not depend on the locale, so the label's case is the same
            // on every device.
            AppTextNormal12(
                Modifier.constrainAs(spentLabelRef, spentLabelConstraints),
                stringResource(R.string.spent_budget).uppercase(),
                R.color.black_2
            )

            val spentValueConstraints = remember(spentLabelRef, isShowBenefitScheme) {
                ItemBenefitSchemeSpentValueConstraints(spentLabelRef, isShowBenefitScheme)
            }
            AppTextBold14(Modifier.constrainAs(spentValueRef, spentValueConstraints), spentBudgetCurrent)

            // Anchored to balanceValueRef, like the spent label, so the expiry column sits beside
            // the spent column and not under it.
            val expDateLabelConstraints = remember(balanceValueRef, isShowBenefitScheme) {
                ItemBenefitSchemeExpDateLabelConstraints(balanceValueRef, isShowBenefitScheme)
            }
            AppTextNormal12(
                Modifier.constrainAs(expDateLabelRef, expDateLabelConstraints),
                stringResource(R.string.exp_date).uppercase(),
                R.color.black_2
            )

            val expDateValueConstraints = remember(expDateLabelRef, isShowBenefitScheme) {
                ItemBenefitSchemeExpDateValueConstraints(expDateLabelRef, isShowBenefitScheme)
            }
            AppTextNormal14(Modifier.constrainAs(expDateValueRef, expDateValueConstraints), expDate)

            val progressConstraints = remember(spentValueRef, isShowBenefitScheme) {
                ItemBenefitSchemeProgressConstraints(spentValueRef, isShowBenefitScheme)
            }
            // A 20.dp corner radius on an 8.dp-tall bar is more than its 4.dp half-height, so the
            // shape is clamped and both ends come out fully rounded.
            LinearProgressIndicator(
                progressCurrent,
                Modifier.constrainAs(progressRef, progressConstraints)
                    .height(8.dp)
                    .clip(RoundedCornerShape(20.dp)),
                Blue_0984E3,
                Gray_EFF2F5
            )

            // isOverBring is also a key here, since it is passed to this block's constraints and
            // not the others'.
            val overBringConstraints = remember(progressRef, isShowBenefitScheme, isOverBring) {
                ItemBenefitSchemeOverBringConstraints(progressRef, isShowBenefitScheme, isOverBring)
            }
            ItemOverBring(
                Modifier.constrainAs(overBringRef, overBringConstraints),
                isDateExpired,
                spentBudgetOver,
                dateOver,
                progressOver,
                titleTooltip,
                subtitleTooltip
            )

            // Keyed on capLimit and not on isShowBenefitScheme. A null capLimit still emits the
            // row, with an empty value.
            val capLimitConstraints = remember(overBringRef, capLimit) {
                ItemBenefitSchemeCapLimitConstraints(overBringRef, capLimit)
            }
            InputEligible(
                Modifier.constrainAs(capLimitRef, capLimitConstraints),
                stringResource(R.string.cap_limitation),
                capLimit ?: ""
            )

            val copaymentConstraints = remember(capLimitRef) {
                ItemBenefitSchemeCopaymentConstraints(capLimitRef)
            }
            // Both the label and the value of this row are fixed literals, not constructor data.
            InputEligible(Modifier.constrainAs(copaymentRef, copaymentConstraints), "Copayment", "S\$ 80.00/Invoice")

            // A null clinicsName is shown as an empty string.
            val clinicTypeConstraints = remember(copaymentRef, clinicsName) {
                ItemBenefitSchemeClinicTypeConstraints(copaymentRef, clinicsName)
            }
            InputEligible(
                Modifier.constrainAs(clinicTypeRef, clinicTypeConstraints),
                stringResource(R.string.eligible_clinic_type),
                clinicsName ?: ""
            )
        }
        // SideEffect runs after every successful composition. The callback is remembered only on
        // scope and channel, so it keeps the start and end objects captured when it was first
        // built.
        SideEffect(remember(scope, channel) { ItemBenefitSchemeConstraintLayout1__1(scope, start, end, channel) })
    }
}
