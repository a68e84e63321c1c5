package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evrovik.entities.consult.Summary
import com.evrovik.entities.vital.ItemWMPlanRP
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.DrAppMainContent
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.getSemiBold
import com.galvoro.compose.common.values.gray_F4F7FA

// Weight management plan page: unit measurement, goal setting (or plan detail),
// patient progress tracking and consult history sections.
@Composable
fun DAWeightMgmtPlanFragment.WeightMgmtPlanFragmentContent(
    startWeightPlan: WeightMgmtPlanData? = null,
    startWaistPlan: WaistMgmtPlanData? = null,
    weightPlan: List<WeightMgmtPlanData>? = null,
    waistPlan: List<WaistMgmtPlanData>? = null,
    itemWeightCollapseGoalText: String = "",
    itemWaistCollapseGoalText: String = "",
    showWeightItemCollapseGoal: Boolean = false,
    showWaistItemCollapseGoal: Boolean = false,
    wmPlan: ItemWMPlanRP? = null,
    onBack: () -> Unit = {},
    modifyPlan: () -> Unit = {},
    onClickWeightItemCollapseGoal: () -> Unit = {},
    onClickWaistItemCollapseGoal: () -> Unit = {},
    isLoadingData: Boolean = false,
    onClickPatientDiary: () -> Unit = {},
    showLifeStyle: Boolean = true,
    summaryHistories: List<Summary> = emptyList(),
    onClickViewAll: () -> Unit = {},
    onClickViewSummary: (Summary) -> Unit = {},
    onClickSetGoal: () -> Unit = {},
) {
    DrAppMainContent(
        title = stringResource(R.string.weight_mgmt_plan),
        onBack = onBack,
    ) {
        // The whole page scrolls as one column, so children get unbounded height and must size to
        // their content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(gray_F4F7FA)
                .verticalScroll(rememberScrollState())
        ) {
            // With no plan yet, the unit measurement bar is hidden and the goal section below
            // shows the set-goal entry instead of plan detail.
            if (wmPlan != null) {
                UnitMeasurementContent(
                    Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                )
            }
            Spacer(Modifier.height(24.dp))
            AppText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.goal_setting),
                style = TextStyles.Text17.getSemiBold(),
            )
            Spacer(Modifier.height(12.dp))
            if (wmPlan != null) {
                // wmPlan is smart-cast to non-null here; the start and list plan arguments may
                // still be null and are passed through unchanged.
                WeightMgmtPlanDetail(
                    wmPlan,
                    startWeightPlan,
                    startWaistPlan,
                    weightPlan,
                    waistPlan,
                    itemWeightCollapseGoalText,
                    itemWaistCollapseGoalText,
                    showWeightItemCollapseGoal,
                    showWaistItemCollapseGoal,
                    modifyPlan,
                    onClickWeightItemCollapseGoal,
                    onClickWaistItemCollapseGoal,
                    isLoadingData,
                )
            } else {
                GoalSetting(onClickSetGoal)
                // The extra gap only applies after the set-goal entry, not after plan detail.
                Spacer(Modifier.height(16.dp))
            }
            // The lifestyle flag hides the whole tracking section, including its leading 32dp gap.
            if (showLifeStyle) {
                Spacer(Modifier.height(32.dp))
                AppTextBold16(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = stringResource(R.string.tracking_patient_progress),
                )
                Spacer(Modifier.height(12.dp))
                // Modifier order matters: the outer padding insets the shadow and card from the
                // screen edges, and the click area sits inside the background but outside the
                // inner padding, so the whole card including its 16dp inner space is tappable.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .shadow(2.dp, RoundedCornerShape(8.dp))
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .clickable { onClickPatientDiary() }
                        .padding(16.dp)
                ) {
                    val title = createRef()
                    AppText(
                        modifier = Modifier.constrainAs(title) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        },
                        text = stringResource(R.string.patient_diary),
                    )
                }
            }
            // Consult history is always shown, whether or not a plan exists or the tracking
            // section is visible.
            ConsultHistory(
                summaryHistories = summaryHistories,
                onClickViewSummary = onClickViewSummary,
                onClickViewAll = onClickViewAll,
            )
            Spacer(Modifier.height(24.dp))
        }
    }
}
