package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.to0AM
import java.util.Calendar
import java.util.TimeZone

@Composable
fun WaistGoalsPlanContent(modifier: Modifier, waistPlanStart: WaistMgmtPlanData?, waistMgmtPlanData: List<WaistMgmtPlanData>, hasItemCollapseGoal: Boolean, itemCollapseGoalText: String, onClickItemCollapseGoal: () -> Unit) {
    // With no goals, nothing is drawn at all, not even the start header or the collapse row, even
    // when waistPlanStart is set.
    if (waistMgmtPlanData.isEmpty()) {
        return
    }
    //---------first goal------------//
    ItemFirstGoals(
        modifier = modifier,
        title = stringResource(
            id = R.string.starting_from_,
            waistPlanStart?.date.formatAs("MMM dd, yyyy")
        ),
        subtitle = waistPlanStart?.waistGoal ?: "",
        color = Blue_0984E3
    )


    //----------item collapse list goals--------//
    if (hasItemCollapseGoal) {
        // This row builds its own Modifier instead of taking the caller's modifier, so only the
        // click handler applies to it.
        ItemCollapseGoal(
            modifier = Modifier.clickWithDeDay { onClickItemCollapseGoal() },
            text = itemCollapseGoalText,
            color = Blue_0984E3,
            lineColor = Blue_0984E3,
            isBlueLine = true
        )
    }

    //----------list of goals-------//
    val size = waistMgmtPlanData.size
    // isShowLine is false only for the last index, so the connecting line stops there. With three
    // goals, indices 0 and 1 get a line and index 2 does not.
    waistMgmtPlanData.forEachIndexed { i, it ->
        val dateAM = Calendar.getInstance()
        // The cutoff is rebuilt for every item even though it never depends on the item. Its
        // milliseconds are cleared, so the comparison below works on whole seconds.
        dateAM.to0AM()
        dateAM.timeZone = TimeZone.getTimeZone("GMT")
        dateAM.set(Calendar.MILLISECOND, 0)

        // Only a date strictly before the cutoff counts as recorded. A null date never counts, so
        // such an item falls through to the current-goal or gray styling.
        val hasValidRecord = it.date?.before(dateAM.time) == true
        ItemNormalGoal(
            modifier = modifier,
            title = "By ${it.date.formatAs("MMM dd, yyyy")}",
            subtitle = "Goal: ${it.waistGoal}",
            text = it.record ?: "",
            iconStartCardId = when {
                // A past date takes precedence, so a goal that is both past and current gets the
                // 12 blue icon, not the 13.
                hasValidRecord -> R.drawable.ic_circle_blue_12
                it.isCurrentGoal -> R.drawable.ic_circle_blue_13
                else -> R.drawable.ic_circle_gray_12
            },
            backgroundColor = if (hasValidRecord || it.isCurrentGoal) Blue_0984E3 else Gray_EFF2F5,
            lineColor = if (hasValidRecord) Blue_0984E3 else Gray_EFF2F5,
            isShowLine = i != size - 1,
            hasRecord = it.record != null
        )
    }
}

@Composable
fun WeightGoalsPlanContent(modifier: Modifier, weightPlanStart: WeightMgmtPlanData?, weightMgmtPlanData: List<WeightMgmtPlanData>, hasItemCollapseGoal: Boolean, itemCollapseGoalText: String, onClickItemCollapseGoal: () -> Unit) {
    if (weightMgmtPlanData.isEmpty()) {
        return
    }
    //---------first goal------------//
    ItemFirstGoals(
        modifier = modifier,
        title = stringResource(
            id = R.string.starting_from_,
            weightPlanStart?.date.formatAs("MMM dd, yyyy")
        ),
        subtitle = weightPlanStart?.weightGoal ?: "",
        color = Blue_0984E3
    )

    //----------item collapse list goals--------//
    if (hasItemCollapseGoal) {
        ItemCollapseGoal(
            modifier = Modifier.clickWithDeDay { onClickItemCollapseGoal() },
            text = itemCollapseGoalText,
            color = Blue_0984E3,
            lineColor = Blue_0984E3,
            isBlueLine = true
        )
    }

    //----------list of goals-------//
    val size = weightMgmtPlanData.size
    weightMgmtPlanData.forEachIndexed { i, it ->
        val dateAM = Calendar.getInstance()
        dateAM.to0AM()
        dateAM.timeZone = TimeZone.getTimeZone("GMT")
        dateAM.set(Calendar.MILLISECOND, 0)

        // The rules here are the same as in the waist list.
        val hasValidRecord = it.date?.before(dateAM.time) == true
        ItemNormalGoal(
            modifier = modifier,
            title = "By ${it.date.formatAs("MMM dd, yyyy")}",
            subtitle = "Goal: ${it.weightGoal}",
            text = it.record ?: "",
            iconStartCardId = when {
                hasValidRecord -> R.drawable.ic_circle_blue_12
                it.isCurrentGoal -> R.drawable.ic_circle_blue_13
                else -> R.drawable.ic_circle_gray_12
            },
            backgroundColor = if (hasValidRecord || it.isCurrentGoal) Blue_0984E3 else Gray_EFF2F5,
            lineColor = if (hasValidRecord) Blue_0984E3 else Gray_EFF2F5,
            isShowLine = i != size - 1,
            hasRecord = it.record != null
        )
    }
}
