package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.DrAppMainContent
import com.galvoro.compose.common.AppButtonGray
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.ItemInputRight
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.date_converter.formatAs
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.formatWeight
import com.galvoro.units_of_measurement.formatWaist
import com.galvoro.units_of_measurement.formatHeight

@Composable
private fun AddGoal(
    modifier: Modifier,
    addGoal: () -> Unit
) {
    // Outer padding comes before the shadow, so the card is inset 16dp from the screen edges.
    // Vertical padding comes after the click, so the 12dp above and below the content is still
    // tappable.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                Color.White,
                RoundedCornerShape(8.dp)
            ).clickWithDeDay { addGoal() }
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon
        AppImage(
            modifier = Modifier.size(16.dp),
            resId = R.drawable.ic_plus_circle_blue_1
        )

        Spacer(Modifier.width(8.dp))

        // Title
        AppTextNormal16(
            text = stringResource(R.string.add_goal),
            color = R.color.blue_0984E3
        )
    }
}

@Composable
private fun GoalsHeader(
    modifier: Modifier,
    isEdit: Boolean,
    quickSetting: () -> Unit
) {
    // This spacer and the Row below are emitted straight into the caller's Column, so the 20dp gap
    // sits above the header row rather than inside it.
    Spacer(Modifier.height(20.dp))

    Row(
        modifier = modifier
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AppTextBold16(
            text = stringResource(R.string.goals)
        )
        // The weighted spacer pushes the quick-setup control to the right edge of the header.
        Spacer(Modifier.weight(1f))

        // Quick setup is offered only when not editing.
        if (isEdit.not()) {
            Row(
                modifier = Modifier.clickWithDeDay { quickSetting() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppImage(resId = R.drawable.ic_settings_blue_24px)

                Spacer(Modifier.width(8.dp))
                // Title
                AppTextNormal16(
                    text = stringResource(R.string.quick_setup),
                    color = R.color.blue_0984E3
                )
            }
        }
    }
}

/**
 * info is taken but not read. Every field comes from goalInfo.
 */
@Composable
private fun ItemGoalInfo(
    fragment: DAVitalGoalsFragment,
    info: VitalGoalInfo,
    goalInfo: VitalGoalInfo,
    isEdit: Boolean,
    modifier: Modifier,
    deleteGoal: () -> Unit,
    clickDate: () -> Unit,
    clickWeight: () -> Unit,
    clickWaist: () -> Unit,
    clickTitleGoal: () -> Unit
) {
    // Precondition: the fragment's viewModel must be a VitalGoalVM, or this cast throws
    // ClassCastException. The unit is read from it here, not passed in as a parameter.
    val unitMeasurement = (fragment.viewModel as VitalGoalVM).unitMeasurement.collectAsStateWithLifecycle()
    Column(
        modifier
            .padding(horizontal = 16.dp)
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                Color.White,
                RoundedCornerShape(8.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickWithDeDay {
                    // The whole title row is clickable, but the callback fires only for past
                    // goals. Other goals ignore the tap.
                    if (goalInfo.isPastGoal) clickTitleGoal()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppTextBold14(
                text = goalInfo.goalName
            )
            Spacer(Modifier.weight(1f))
            // The delete icon takes precedence: a goal that can be deleted never shows the down
            // arrow, even when it is also a past goal.
            if (goalInfo.canDelete) {
                AppImage(
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .clickWithDeDay { deleteGoal() },
                    resId = R.drawable.ic_circle_close_gray
                )
            } else if (goalInfo.isPastGoal) {
                AppImage(
                    resId = R.drawable.ic_down_arrow_black
                )
            }
        }

        // A collapsed goal shows only its title row. All three fields and their dividers are left
        // out.
        if (goalInfo.isCollapse.not()) {
            Spacer(Modifier.height(16.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Gray_EFF2F5
            )

            Spacer(Modifier.height(12.dp))

            // The date turns red only when it is null and error display is on. Weight and waist
            // below use the same rule with their own values.
            ItemInputRight(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickWithDeDay {
                        // Past goals are read-only: date, weight and waist taps are dropped for
                        // them. The same guard sits on each field below.
                        if (goalInfo.isPastGoal.not()) clickDate()
                    },
                title = stringResource(R.string.date),
                placeHolder = goalInfo.date.formatAs("MMM dd, yyyy"),
                hint = "Mmm DD, YYYY",
                image = R.drawable.ic_calendar_gray_24px,
                colorError = if (goalInfo.date == null && isEdit) R.color.red_CB2027 else R.color.black_1
            )

            Spacer(Modifier.height(12.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Gray_EFF2F5
            )

            Spacer(Modifier.height(12.dp))

            ItemInputRight(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickWithDeDay {
                        if (goalInfo.isPastGoal.not()) clickWeight()
                    },
                title = stringResource(R.string.weight),
                placeHolder = unitMeasurement.value.formatWeight(goalInfo.weight.formatWeight()),
                hint = stringResource(R.string.enter_weight),
                image = R.drawable.ic_arrow_right_gray_3,
                colorError = if (goalInfo.weight == null && isEdit) R.color.red_CB2027 else R.color.black_1
            )

            Spacer(Modifier.height(12.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Gray_EFF2F5
            )

            Spacer(Modifier.height(12.dp))

            ItemInputRight(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickWithDeDay {
                        if (goalInfo.isPastGoal.not()) clickWaist()
                    },
                title = stringResource(R.string.waist),
                placeHolder = unitMeasurement.value.formatWaist(goalInfo.waist.formatWaist()),
                hint = stringResource(R.string.enter_waist_size),
                image = R.drawable.ic_arrow_right_gray_3,
                colorError = if (goalInfo.waist == null && isEdit) R.color.red_CB2027 else R.color.black_1
            )
        }
    }
}

/**
 * The preview renders an empty goal list, so only the units row, starting point, header and Add
 * goal appear, in metric with no errors.
 */
@Preview
@Composable
fun DAVitalGoalsFragment.PreviewWeightGoalContent() {
    WeightGoalContent(
        fragment = this,
        info = VitalGoalInfo(),
        list = listOf(),
        isEdit = false,
        showError = false,
        resetGoal = {},
        saveGoal = {},
        quickSetting = {},
        addGoal = {},
        deleteGoal = {},
        clickDate = {},
        clickWeight = {},
        clickWaist = {},
        clickStartDate = {},
        clickBlackToParent = {},
        clickTitleGoal = {},
        unitMeasurement = UnitMeasurement.METRIC
    )
}

@Composable
private fun StartingPointContent(
    fragment: DAVitalGoalsFragment,
    modifier: Modifier,
    info: VitalGoalInfo?,
    clickDate: () -> Unit
) {
    // Same precondition as in ItemGoalInfo: the viewModel must be a VitalGoalVM. Here too the unit
    // is collected from it rather than taken from the caller's unitMeasurement.
    val unitMeasurement = (fragment.viewModel as VitalGoalVM).unitMeasurement.collectAsStateWithLifecycle()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(12.dp))

        AppTextBold16(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.starting_point)
        )

        Spacer(Modifier.height(12.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .shadow(
                    elevation = 2.dp,
                    shape = RoundedCornerShape(8.dp)
                )
                .background(
                    Color.White,
                    RoundedCornerShape(8.dp)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the start date is tappable. The weight, height and waist rows below have no
            // click handler. info may be null, and then null values are passed to every formatter.
            ItemInputRight(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickWithDeDay { clickDate() },
                title = stringResource(R.string.date),
                placeHolder = info?.date.formatAs("MMM dd, yyyy"),
                hint = "",
                image = R.drawable.ic_calendar_gray_24px
            )

            Spacer(Modifier.height(12.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Gray_EFF2F5
            )

            Spacer(Modifier.height(12.dp))

            ItemInputRight(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.weight),
                placeHolder = unitMeasurement.value.formatWeight(info?.weight.formatWeight()),
                hint = "",
                image = R.drawable.ic_arrow_right_gray_3
            )

            Spacer(Modifier.height(12.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Gray_EFF2F5
            )

            Spacer(Modifier.height(12.dp))

            // Height goes to the unit formatter as the raw value. Weight and waist are first run
            // through their own format helpers.
            ItemInputRight(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.height),
                placeHolder = unitMeasurement.value.formatHeight(info?.height),
                hint = "",
                image = R.drawable.ic_arrow_right_gray_3
            )

            Spacer(Modifier.height(12.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Gray_EFF2F5
            )

            Spacer(Modifier.height(12.dp))

            ItemInputRight(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.waist),
                placeHolder = unitMeasurement.value.formatWaist(info?.waist.formatWaist()),
                hint = "",
                image = R.drawable.ic_arrow_right_gray_3
            )
        }
    }
}

@Composable
private fun UnitMeasurementContent(
    fragment: DAVitalGoalsFragment,
    modifier: Modifier,
    unitMeasurement: UnitMeasurement
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppTextSemiBold17(
            modifier = Modifier.weight(1f),
            text = "Units"
        )

        // Modifier order matters: background, then click, then padding. That puts the 12dp/8dp
        // padding inside both the pill and the touch area.
        AppTextNormal15(
            modifier = Modifier
                .background(
                    if (unitMeasurement == UnitMeasurement.METRIC) Blue_0984E3 else Gray_EFF2F5,
                    RoundedCornerShape(22.dp)
                )
                .clickWithDeDay { fragment.setUnitMeasurement(UnitMeasurement.METRIC) }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            text = stringResource(R.string.metric),
            color = if (unitMeasurement == UnitMeasurement.METRIC) Color.White else BLACK_1
        )

        Spacer(Modifier.width(8.dp))

        // Imperial is highlighted for any value other than METRIC, so exactly one of the two chips
        // is always highlighted.
        AppTextNormal15(
            modifier = Modifier
                .background(
                    if (unitMeasurement != UnitMeasurement.METRIC) Blue_0984E3 else Gray_EFF2F5,
                    RoundedCornerShape(22.dp)
                )
                .clickWithDeDay { fragment.setUnitMeasurement(UnitMeasurement.IMPERIAL) }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            text = stringResource(R.string.imperial),
            color = if (unitMeasurement != UnitMeasurement.METRIC) Color.White else BLACK_1
        )
    }
}

@Composable
private fun WeightGoalContent(
    fragment: DAVitalGoalsFragment,
    info: VitalGoalInfo,
    list: List<VitalGoalInfo>,
    isEdit: Boolean,
    showError: Boolean,
    resetGoal: () -> Unit,
    saveGoal: () -> Unit,
    quickSetting: () -> Unit,
    addGoal: () -> Unit,
    deleteGoal: (VitalGoalInfo) -> Unit,
    clickDate: (VitalGoalInfo) -> Unit,
    clickWeight: (VitalGoalInfo) -> Unit,
    clickWaist: (VitalGoalInfo) -> Unit,
    clickStartDate: (VitalGoalInfo) -> Unit,
    clickBlackToParent: () -> Unit,
    clickTitleGoal: (VitalGoalInfo) -> Unit,
    unitMeasurement: UnitMeasurement
) {
    // The toolbar's left menu button is wired to clickBlackToParent.
    DrAppMainContent(
        titleToolbar = stringResource(R.string.goal_setting),
        clickLeftMenu = clickBlackToParent
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the scrolling column only the height left after the bottom actions,
            // so the reset and save buttons stay pinned below the list instead of scrolling away.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                UnitMeasurementContent(
                    fragment = fragment,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    unitMeasurement = unitMeasurement
                )

                // The start-date tap sends the whole info object to clickStartDate, not a single
                // goal.
                StartingPointContent(
                    fragment = fragment,
                    modifier = Modifier.fillMaxWidth(),
                    info = info,
                    clickDate = { clickStartDate(info) }
                )

                GoalsHeader(
                    modifier = Modifier.fillMaxWidth(),
                    isEdit = isEdit,
                    quickSetting = quickSetting
                )

                // Each card gets a 12dp gap above it. Every callback captures its own goalInfo, so
                // the handlers receive the tapped item.
                list.forEach { goalInfo ->
                    Spacer(Modifier.height(12.dp))

                    // The error flag passed here is showError, not isEdit, so missing date, weight
                    // or waist values turn red only after showError is set, whatever the edit
                    // state.
                    ItemGoalInfo(
                        fragment = fragment,
                        info = info,
                        goalInfo = goalInfo,
                        isEdit = showError,
                        modifier = Modifier.fillMaxWidth(),
                        deleteGoal = { deleteGoal(goalInfo) },
                        clickDate = { clickDate(goalInfo) },
                        clickWeight = { clickWeight(goalInfo) },
                        clickWaist = { clickWaist(goalInfo) },
                        clickTitleGoal = { clickTitleGoal(goalInfo) }
                    )
                }

                // This gap separates the last goal card from Add goal. With an empty list it
                // follows the header directly.
                Spacer(Modifier.height(12.dp))

                AddGoal(
                    modifier = Modifier.fillMaxWidth(),
                    addGoal = addGoal
                )

                // Extra bottom space keeps the Add goal card's shadow clear of the bottom divider
                // when scrolled to the end.
                Spacer(Modifier.height(24.dp))
            }

            // isEdit drives the blue button label: Save and apply while editing, Finish setup
            // otherwise. Reset is shown in both states.
            WeightGoalsBottomAction(
                isCompleted = isEdit,
                resetGoal = resetGoal,
                saveGoal = saveGoal
            )
        }
    }
}

/**
 * Like GoalsHeader, this emits a divider and a Row straight into the caller's Column. It relies on
 * being placed after the weighted scroll area.
 */
@Composable
private fun WeightGoalsBottomAction(
    isCompleted: Boolean,
    resetGoal: () -> Unit,
    saveGoal: () -> Unit
) {
    // Divider
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = Color(android.graphics.Color.parseColor("#14000000"))
    )
    // Buttons
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AppButtonGray(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.reset_goal),
            colors = ButtonDefaults.buttonColors(containerColor = Gray_EFF2F5),
            textSize = 14.sp,
            onClick = { resetGoal() }
        )

        Spacer(Modifier.width(12.dp))

        // saveGoal is passed through as is. Its label changes with isCompleted, but the action
        // does not.
        AppButtonBlue(
            modifier = Modifier.weight(1f),
            title = stringResource(if (isCompleted) R.string.save_and_apply else R.string.finish_setup),
            textSize = 14.sp,
            onClick = saveGoal
        )
    }
}
