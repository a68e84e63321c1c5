package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrovik.entities.vital.ItemWMPlanRP
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.values.gray_8596A3
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTCalendar

/**
 * Function to get the screen container of DA:
 * Vital - Weight mgmt plan - DA
 *
 * @param planRp ItemWMPlanRP? - the plan, used for the last modified info
 * @param weightPlanData WeightMgmtPlanData? - the weight plan data
 * @param waistPlanData WaistMgmtPlanData? - the waist plan data
 * @param weightGoals List<WeightMgmtPlanData>? - the weight goals list
 * @param waistGoals List<WaistMgmtPlanData>? - the waist goals list
 * @param weightUnit String - the weight unit
 * @param waistUnit String - the waist unit
 * @param showWeight Boolean - true to show weight
 * @param showWaist Boolean - true to show waist
 * @param onModifyClick Function0<Unit> - action upon clicking the modify button
 * @param onWeightGoalsClick Function0<Unit> - action upon clicking the weight goals section
 * @param onWaistGoalsClick Function0<Unit> - action upon clicking the waist goals section
 * @param isLoading Boolean - true to show the loading content instead of the goals
 */
@Composable
fun WeightMgmtPlanDetail(
    planRp: ItemWMPlanRP? = null,
    weightPlanData: WeightMgmtPlanData? = null,
    waistPlanData: WaistMgmtPlanData? = null,
    weightGoals: List<WeightMgmtPlanData>? = null,
    waistGoals: List<WaistMgmtPlanData>? = null,
    weightUnit: String = "",
    waistUnit: String = "",
    showWeight: Boolean = false,
    showWaist: Boolean = false,

    onModifyClick: () -> Unit = {},
    onWeightGoalsClick: () -> Unit = {},
    onWaistGoalsClick: () -> Unit = {},
    isLoading: Boolean = false,
) {
    // Modifier order matters: the first padding is the outer margin, the shadow and white
    // background share the 8dp rounded shape so the shadow follows the card outline, and the last
    // padding insets the content inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp))
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppTextBold16(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.weight_goals),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // While loading, the placeholder replaces only the goals content; the section headers and
        // the modify button stay visible.
        if (isLoading) {
            LoadingDataContent()
        } else {
            WeightGoalsPlanContent(
                modifier = Modifier,
                weightPlanData = weightPlanData,
                weightGoals = weightGoals ?: listOf(),
                showWeight = showWeight,
                weightUnit = weightUnit,
                onWeightGoalsClick = onWeightGoalsClick,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        AppTextBold16(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.waist_goals)
        )
        Spacer(modifier = Modifier.height(16.dp))
        if (isLoading) {
            LoadingDataContent()
        } else {
            WaistGoalsPlanContent(
                modifier = Modifier,
                waistPlanData = waistPlanData,
                waistGoals = waistGoals ?: listOf(),
                showWaist = showWaist,
                waistUnit = waistUnit,
                onWaistGoalsClick = onWaistGoalsClick,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        AppButtonBlue(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.modify_plan),
            onClick = { onModifyClick() },
        )
        Spacer(modifier = Modifier.height(8.dp))
        // When planRp is null the name falls back to an empty string and the date call still runs
        // on a null receiver, so the text always renders, possibly with blank slots. updatedAt is
        // parsed as a UTC timestamp in the "yyyy-MM-dd'T'HH:mm:ss'Z'" form and shown as "MMM dd,
        // yyyy".
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                R.string.last_modified_by_,
                planRp?.updatedBy?.name.orEmpty(),
                planRp?.updatedAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'").formatAs("MMM dd, yyyy"),
            ),
            color = gray_8596A3,
            fontSize = 12.sp,
            fontStyle = FontStyle.Italic,
        )
    }
}
