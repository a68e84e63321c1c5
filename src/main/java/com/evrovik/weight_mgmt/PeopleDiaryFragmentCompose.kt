/*
 * Renders a person's health diary screen in Jetpack Compose: a toolbar, a floating add button and
 * a two-column grid of cards for body measurements, activity, nutrition and physiological data.
 * PAHealthDataFragmentContent is the entry point; it wraps PeopleDiaryContent in a Scaffold,
 * derives the unit system from the patient record and passes every click lambda on unchanged, so
 * navigation and loading stay with the caller. PeopleDiaryContent turns the nullable patient,
 * scan, meal and activity inputs into strings and hands them to the card composables. Each card
 * then chooses between a spinner, the no_data string and the value, based on the Status and the
 * string it receives. Nothing here holds state, so each recomposition rebuilds every card from its
 * parameters.
 */
package com.evrovik.weight_mgmt

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.evrovik.entities.vital.LogMealData
import com.evrovik.entities.vital.VitalPatientData
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextBold20
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Gray_6A7882
import com.galvoro.compose.common.values.Gray_8596A3
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Gray_F4F7FA
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.core.mvvm.Status
import com.galvoro.units_of_measurement.UnitMeasurement
import kotlin.Pair

/**
 * Screen-level composable that adds the toolbar, the floating action button and an optional
 * full-size loading layer around PeopleDiaryContent. Every parameter has a default, so it can be
 * called with no arguments, as the preview does. It does not pass showAllGoals, showMeasurement or
 * onUnitMeasurementSelected, so the goals card is shown, the unit selector is hidden and the unit
 * choice here comes only from patient.unitMeasurement. Three Status inputs drive separate
 * spinners: loading for the measurement, activity and scan cards, loadLogMeal for the meal card,
 * and statusLogDataStatus for the overlay.
 */
@Composable
fun PAHealthDataFragmentContent(
    patient: VitalPatientData? = null,
    dataAiFaceScan: AnuraScanRecord? = null,
    loading: Status? = Status.SUCCESS,
    goBack: () -> Unit = {},
    onClickWeight: () -> Unit = {},
    onClickHeight: () -> Unit = {},
    onClickBMI: () -> Unit = {},
    onClickWaist: () -> Unit = {},
    onClickStress: () -> Unit = {},
    onClickBP: () -> Unit = {},
    onClickAllGoals: () -> Unit = {},
    onClickLogData: () -> Unit = {},
    onCLickGoMeal: () -> Unit = {},
    endIconClick: () -> Unit = {},
    onClickActivityTracking: () -> Unit = {},
    loadLogMeal: Status? = Status.SUCCESS,
    lastLogMeal: LogMealData? = null,
    statusLogDataStatus: Status? = Status.SUCCESS,
    showActivityTracking: Boolean = true,
    lastActivity: Pair<String, String>? = null,
) {
    // The title is formatted from the first name, with an empty string when patient is null. The
    // settings end icon is only set while showActivityTracking is true; otherwise endIcon is null,
    // and endIconClick is still passed to the toolbar.
    Scaffold(
        topBar = {
            AppToolBarTextV2(
                navIcon = R.drawable.ic_ios_back,
                title = stringResource(R.string.__health_data, patient?.firstName ?: ""),
                endIcon = if (showActivityTracking) R.drawable.ic_settings_black_24dp else null,
                onNavClick = goBack,
                onEndIconClick = endIconClick,
            )
        }, floatingActionButton = {
            FloatingActionButton(
                onClick = { onClickLogData.invoke() },
                modifier = Modifier.customTag(testTag = "btn_floating_log_data"),
                shape = RoundedCornerShape(100.dp),
                containerColor = Blue_0984E3,
                contentColor = Color.White,
            ) {
                // The icon is loaded as a vector resource, so the drawable must be a vector
                // drawable rather than a bitmap.
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_baseline_add_24),
                    contentDescription = "Localized description",
                )
            }
        }
    ) { paddingValues ->
        PeopleDiaryContent(
            modifier = Modifier.padding(paddingValues),
            data = patient,
            record = dataAiFaceScan,
            status = loading,
            onClickWeight = onClickWeight,
            onClickHeight = onClickHeight,
            onClickBMI = onClickBMI,
            onClickWaist = onClickWaist,
            onClickStress = onClickStress,
            onClickBP = onClickBP,
            onClickAllGoals = onClickAllGoals,
            onClickGoMeal = onCLickGoMeal,
            onClickActivityTracking = onClickActivityTracking,
            statusLogData = loadLogMeal,
            lastedLogData = lastLogMeal,
            showActivityTracking = showActivityTracking,
            lastActivity = lastActivity,
            unitMeasurementSelected = UnitMeasurement.find(patient?.unitMeasurement),
        )
    }
    // This check is separate from the Scaffold and runs after it, so the loading composable is
    // emitted after the whole screen in the caller's layout scope. How it stacks over the screen
    // depends on that parent layout.
    if (statusLogDataStatus == Status.LOADING) {
        // Only Status.LOADING shows it; SUCCESS, any other value and null all leave the screen
        // without the overlay.
        LoadingNormal(modifier = Modifier.fillMaxSize())
    }
}

/**
 * Builds the diary body as a column: an optional unit selector row, then a two-column lazy grid of
 * section headers and cards. All measurement values are read from data, the stress and blood
 * pressure cards from record, the meal card from lastedLogData and the activity card from
 * lastActivity. A null status is treated as Status.SUCCESS for each card, so null inputs show the
 * no_data text instead of a spinner. unitMeasurementSelected picks imperial fields and labels only
 * when it equals IMPERIAL; METRIC, null or any other value uses the metric fields.
 */
@Composable
fun PeopleDiaryContent(
    modifier: Modifier = Modifier,
    data: VitalPatientData? = null,
    record: AnuraScanRecord? = null,
    status: Status? = Status.SUCCESS,

    onClickWeight: () -> Unit = {},
    onClickHeight: () -> Unit = {},
    onClickBMI: () -> Unit = {},
    onClickWaist: () -> Unit = {},
    onClickStress: () -> Unit = {},
    onClickBP: () -> Unit = {},
    onClickAllGoals: () -> Unit = {},
    onClickGoMeal: () -> Unit = {},
    onClickActivityTracking: () -> Unit = {},

    statusLogData: Status? = Status.SUCCESS,
    lastedLogData: LogMealData? = null,
    showActivityTracking: Boolean = true,
    lastActivity: Pair<String, String>? = null,
    showAllGoals: Boolean = true,
    showMeasurement: Boolean = false,
    unitMeasurementSelected: UnitMeasurement? = UnitMeasurement.METRIC,
    onUnitMeasurementSelected: ((UnitMeasurement) -> Unit) = {}
) {
    // Captured for context.getString in the meal card, whose fallback text is read inside the grid
    // item lambda.
    val context = LocalContext.current
    // The grey background fills the whole area, so the spaces between the white cards show it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Gray_F4F7FA),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Off by default, so the unit chips appear only when a caller passes showMeasurement =
        // true.
        if (showMeasurement) {
            // The chips only report the chosen unit through onUnitMeasurementSelected. The
            // selection shown comes back in through unitMeasurementSelected, so the caller must
            // store the choice and recompose for the highlight to change.
            UnitMeasurementContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                measurement = unitMeasurementSelected,
                onClickMetric = {
                    onUnitMeasurementSelected.invoke(UnitMeasurement.METRIC)
                },
                onClickImperial = {
                    onUnitMeasurementSelected.invoke(UnitMeasurement.IMPERIAL)
                }
            )
        }

        // Fixed(2) gives two equal columns. Items with GridItemSpan(2) take a full row, items with
        // span 1 take half, and two half items in a row sit side by side with 8dp between them.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = 16.dp, end = 16.dp, top = 4.dp, bottom = 4.dp
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Full-width section header; the same pattern starts the Activity, Nutrition and
            // Physiological Data sections.
            item(span = { GridItemSpan(2) }) {
                ItemHeaderDiary(modifier = Modifier.fillMaxWidth(), title = "Body Measurements")
            }
            // Weight and Height fill one row as two half-width cards, and BMI and Waistline fill
            // the next.
            item(span = { GridItemSpan(1) }) {
                // With IMPERIAL and weightLb = 150, the value is "150" with subtitle "lb". With
                // weightKg null, the value is "", so the card shows the no_data string instead of
                // a number. The description gets the "Updated " prefix only when weightUpdatedAt
                // is not null, and is empty otherwise.
                ItemDiaryInformation(
                    modifier = Modifier.fillMaxWidth(),
                    title = "Current Weight",
                    icon = if (unitMeasurementSelected == UnitMeasurement.IMPERIAL) {
                        // The icon follows the same unit check as the value and subtitle, so all
                        // three always agree.
                        R.drawable.ic_weight_lb
                    } else {
                        R.drawable.ic_weight
                    },
                    value = buildAnnotatedString {
                        append(
                            if (unitMeasurementSelected == UnitMeasurement.IMPERIAL) {
                                "${data?.firstVital?.weightLb ?: ""}"
                            } else {
                                "${data?.firstVital?.weightKg ?: ""}"
                            }
                        )
                    },
                    subtitle = if (unitMeasurementSelected == UnitMeasurement.IMPERIAL) {
                        "lb"
                    } else {
                        "kg"
                    },
                    description = data?.firstVital?.weightUpdatedAt?.let {
                        "Updated $it"
                    } ?: "",
                    status = status ?: Status.SUCCESS,
                    onClick = onClickWeight
                )
            }
            // Imperial height is one string with an empty subtitle, because the feet and inch
            // marks are written into the value itself.
            item(span = { GridItemSpan(1) }) {
                ItemDiaryInformation(
                    modifier = Modifier.fillMaxWidth(),
                    title = "Height",
                    icon = R.drawable.ic_height,
                    value = buildAnnotatedString {
                        if (unitMeasurementSelected == UnitMeasurement.IMPERIAL) {
                            // feet is copied into a local val so the smart cast to non-null works
                            // inside the if.
                            val feet = data?.firstVital?.heightFeet
                            if (feet != null) {
                                // Feet decide whether anything is shown, and a missing inch
                                // becomes 0. For example, heightFeet 5 and heightInch null give
                                // 5'0", while heightFeet null leaves the value empty and shows the
                                // no_data string.
                                append("$feet'${data?.firstVital?.heightInch ?: 0}\"")
                            }
                        } else {
                            // A null heightCm appends "", so the card shows the no_data string.
                            append("${data?.firstVital?.heightCm ?: ""}")
                        }
                    },
                    subtitle = if (unitMeasurementSelected == UnitMeasurement.IMPERIAL) {
                        ""
                    } else {
                        "cm"
                    },
                    description = data?.firstVital?.heightUpdatedAt?.let {
                        "Updated $it"
                    } ?: "",
                    status = status ?: Status.SUCCESS,
                    onClick = onClickHeight
                )
            }
            // BMI has no unit or imperial variant. Its description is bmiUpdatedAt used as it is,
            // without the "Updated " prefix the other cards add, and is empty when null.
            item(span = { GridItemSpan(1) }) {
                ItemDiaryInformation(
                    modifier = Modifier.fillMaxWidth(),
                    title = "BMI",
                    icon = R.drawable.ic_bmi,
                    value = buildAnnotatedString {
                        append("${data?.bmi ?: ""}")
                    },
                    subtitle = "",
                    description = data?.bmiUpdatedAt ?: "",
                    status = status ?: Status.SUCCESS,
                    onClick = onClickBMI
                )
            }
            // Imperial reads waistlineInch and metric reads waistline, directly from data rather
            // than from firstVital as weight and height do.
            item(span = { GridItemSpan(1) }) {
                ItemDiaryInformation(
                    modifier = Modifier.fillMaxWidth(),
                    title = "Waistline",
                    icon = R.drawable.ic_waist,
                    value = buildAnnotatedString {
                        append(
                            if (unitMeasurementSelected == UnitMeasurement.IMPERIAL) {
                                "${data?.waistlineInch ?: ""}"
                            } else {
                                "${data?.waistline ?: ""}"
                            }
                        )
                    },
                    subtitle = if (unitMeasurementSelected == UnitMeasurement.IMPERIAL) {
                        "inch"
                    } else {
                        "cm"
                    },
                    description = data?.waistlineUpdatedAt
                        ?.let {
                            "Updated $it"
                        } ?: "",
                    status = status ?: Status.SUCCESS,
                    onClick = onClickWaist
                )
            }
            // On by default, and the screen entry point never changes it, so the goals card
            // appears there unless a caller uses PeopleDiaryContent directly with false.
            if (showAllGoals) {
                item(span = { GridItemSpan(2) }) {
                    ItemAllGoalDiary(
                        modifier = Modifier.fillMaxWidth(),
                        description = data?.goalUpdatedAt?.let { "Updated $it" } ?: "",
                        onClick = onClickAllGoals
                    )
                }
            }
            item(span = { GridItemSpan(2) }) {
                ItemHeaderDiary(modifier = Modifier.fillMaxWidth(), title = "Activity")
            }
            // The click handler is added on the outer modifier, so the whole card is tappable even
            // when showActivityTracking hides its details.
            item(span = { GridItemSpan(2) }) {
                // lastActivity.first becomes the value, and lastActivity.second is used both as
                // the unit and inside the subtitle. Pair("3500", "steps") gives value "3500", unit
                // "steps" and subtitle "Last activity: steps". A null pair gives an empty value,
                // which shows the no_data string when details are on, and "-" in the subtitle and
                // unit.
                ItemActivityTracking(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClickActivityTracking.invoke() },
                    title = "Activity Tracking",
                    subtitle = "Last activity: ${lastActivity?.second ?: "-"}",
                    value = lastActivity?.first ?: "",
                    unit = lastActivity?.second ?: "-",
                    icon = R.drawable.ic_activity_tracking_peopel,
                    status = status ?: Status.SUCCESS,
                    showValue = true,
                    showDetails = showActivityTracking
                )
            }
            item(span = { GridItemSpan(2) }) {
                ItemHeaderDiary(modifier = Modifier.fillMaxWidth(), title = "Nutrition")
            }
            // The meal card spans the full row and uses statusLogData (loadLogMeal from the
            // screen) instead of the shared status, so it can show its own spinner.
            item(span = { GridItemSpan(2) }) {
                // The value and the description both come from mealTime. When lastedLogData or
                // mealTime is null, the value is empty and shows the no_data string, and the
                // description falls back to the last_meal_no_log resource.
                ItemDiaryInformation(
                    modifier = Modifier.fillMaxWidth(),
                    title = "Daily Meal Summary",
                    icon = R.drawable.ic_daily_meal,
                    value = buildAnnotatedString {
                        append(lastedLogData?.mealTime ?: "")
                    },
                    subtitle = "",
                    description = lastedLogData?.mealTime ?: context.getString(R.string.last_meal_no_log),
                    status = statusLogData ?: Status.SUCCESS,
                    onClick = onClickGoMeal
                )
            }
            item(span = { GridItemSpan(2) }) {
                ItemHeaderDiary(modifier = Modifier.fillMaxWidth(), title = "Physiological Data")
            }
            // Stress and blood pressure come from the scan record. Both use record.createdAt for
            // their "Updated" line, so they always show the same time.
            item(span = { GridItemSpan(1) }) {
                ItemDiaryInformation(
                    modifier = Modifier.fillMaxWidth(),
                    title = "Stress Level",
                    icon = R.drawable.ic_anura_stress,
                    value = buildAnnotatedString {
                        // A null record or stressLevel appends "", so the card shows the no_data
                        // string.
                        append("${record?.stressLevel ?: ""}")
                    },
                    subtitle = "",
                    description = record?.createdAt?.let { "Updated $it" } ?: "",
                    status = status ?: Status.SUCCESS,
                    onClick = onClickStress
                )
            }
            item(span = { GridItemSpan(1) }) {
                // systolic and diastolic are read into local vals so the null check below can
                // smart-cast them.
                val systolic = record?.systolic
                val diastolic = record?.diastolic
                ItemDiaryInformation(
                    modifier = Modifier.fillMaxWidth(),
                    title = "Blood Pressure",
                    icon = R.drawable.ic_anura_blood_pressure,
                    value = buildAnnotatedString {
                        // Both readings are needed. 120 and 80 give "120/80", while either one
                        // being null leaves the value empty, so the no_data string shows and the
                        // "mmHg" subtitle is not drawn.
                        if (systolic != null && diastolic != null) {
                            append("$systolic/$diastolic")
                        }
                    },
                    subtitle = "mmHg",
                    description = record?.createdAt?.let { "Updated $it" } ?: "",
                    status = status ?: Status.SUCCESS,
                    onClick = onClickBP
                )
            }
            // Heart Rate and Blood Oxygen take no data or click handler; each shows only an icon,
            // a title and a fixed italic note.
            item(span = { GridItemSpan(1) }) {
                ItemPhysiologicalData(
                    modifier = Modifier.fillMaxWidth(),
                    title = "Heart Rate",
                    icon = R.drawable.ic_heart_rate
                )
            }
            item(span = { GridItemSpan(1) }) {
                ItemPhysiologicalData(
                    modifier = Modifier.fillMaxWidth(),
                    title = "Blood Oxygen",
                    icon = R.drawable.ic_blood_oxygen
                )
            }
            // This item has no span, so it takes the default single cell and adds 36dp of bottom
            // space after the last row.
            item {
                Spacer(modifier = Modifier.height(36.dp))
            }
        }
    }
}

/**
 * Row with a "Units" label on the left and two pill-shaped chips on the right. Only the Metric
 * chip compares against METRIC; the Imperial chip uses the opposite colours, so null or any other
 * non-METRIC value highlights Imperial.
 */
@Composable
private fun UnitMeasurementContent(
    modifier: Modifier,
    measurement: UnitMeasurement?,
    onClickMetric: () -> Unit,
    onClickImperial: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) lets the label take all space left over, which pushes both chips to the end
        // of the row.
        AppTextSemiBold17(
            modifier = Modifier.weight(1f), text = "Units"
        )
        // The modifier order matters: the rounded background is drawn first, the click area covers
        // the whole pill, and the padding sits inside it, so the colour and the touch target both
        // include the 12dp by 8dp inset.
        AppTextNormal15(
            modifier = Modifier
                .background(
                    color = if (measurement == UnitMeasurement.METRIC) {
                        Blue_0984E3
                    } else {
                        Gray_EFF2F5
                    }, shape = RoundedCornerShape(22.dp)
                )
                .clickWithDeDay {
                    // The chip only reports the choice upward; its highlight changes only when the
                    // caller passes back a new measurement.
                    onClickMetric.invoke()
                }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            text = stringResource(R.string.metric),
            color = if (measurement == UnitMeasurement.METRIC) {
                Color.White
            } else {
                BLACK_1
            },
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The colours are the mirror of the Metric chip, so exactly one chip is blue and the other
        // grey for any measurement value.
        AppTextNormal15(
            modifier = Modifier
                .background(
                    color = if (measurement == UnitMeasurement.METRIC) {
                        Gray_EFF2F5
                    } else {
                        Blue_0984E3
                    }, shape = RoundedCornerShape(22.dp)
                )
                .clickWithDeDay {
                    onClickImperial.invoke()
                }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            text = stringResource(R.string.imperial),
            color = if (measurement == UnitMeasurement.METRIC) {
                BLACK_1
            } else {
                Color.White
            },
        )
    }
}

/**
 * Fixed card with an icon, a title and an italic "Coming soon" line. It takes no data, status or
 * click lambda, so its look does not depend on any input.
 */
@Composable
internal fun ItemPhysiologicalData(
    modifier: Modifier,
    title: String,
    icon: Int,
) {
    // The shadow is applied before the background so it follows the same 8dp rounded shape. The
    // padding comes last, so it insets the content inside the white card.
    Column(
        modifier = modifier
            .shadow(2.dp, RoundedCornerShape(8.dp))
            .background(color = Color.White, shape = RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppImage(resId = icon)
            Spacer(modifier = Modifier.width(12.dp))
            AppTextBold14(modifier = Modifier.wrapContentSize(), text = title)
            // The trailing weighted spacer keeps the icon and title at the start of the row.
            Spacer(modifier = Modifier.weight(1f))
        }
        Spacer(modifier = Modifier.height(12.dp))
        AppTextNormal12(
            text = "Coming soon",
            color = Gray_8596A3,
            fontStyle = FontStyle.Italic
        )
    }
}

/**
 * Full-width activity card. showDetails controls both the header's right side (subtitle or
 * spinner, plus the arrow) and what the value row says. showValue controls whether the value row
 * appears at all. When showDetails is false, the row shows the coming_soon string whatever value
 * holds.
 */
@Composable
internal fun ItemActivityTracking(
    modifier: Modifier,
    title: String,
    subtitle: String,
    value: String,
    unit: String,
    icon: Int,
    status: Status,
    showValue: Boolean,
    showDetails: Boolean,
) {
    Column(
        modifier = modifier
            .shadow(2.dp, RoundedCornerShape(8.dp))
            .background(color = Color.White, shape = RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppImage(resId = icon)
            Spacer(modifier = Modifier.width(12.dp))
            AppTextBold14(modifier = Modifier.wrapContentSize(), text = title)
            Spacer(modifier = Modifier.weight(1f))
            // With details off, the header has only the icon and title, and the status is not
            // checked at all, so no spinner appears.
            if (showDetails) {
                // The Box keeps the spinner and the subtitle in the same slot, so switching
                // between them does not move the arrow.
                Box {
                    // Only LOADING swaps the subtitle for a 16dp spinner, and the value row below
                    // is not affected by the status.
                    if (status == Status.LOADING) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            color = Main_blue,
                            strokeWidth = 2.dp
                        )
                    } else {
                        AppText(
                            modifier = Modifier.wrapContentSize(),
                            text = subtitle,
                            color = Gray_8596A3,
                            fontSize = 10.sp,
                            fontStyle = FontStyle.Italic
                        )
                    }
                }
                Spacer(modifier = Modifier.width(12.dp))
                AppImage(modifier = Modifier.size(8.dp), resId = R.drawable.ic_next_gray_1)
            }
        }
        // The screen always passes true, so the value row is always present there.
        if (showValue) {
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Branch order: details off shows coming_soon first, then an empty value shows
                // no_data, and only otherwise are the value and unit shown. For example,
                // showDetails true with value "" shows no_data.
                if (!showDetails) {
                    AppTextNormal12(
                        text = stringResource(R.string.coming_soon),
                        color = Gray_6A7882,
                        fontStyle = FontStyle.Italic
                    )
                } else if (value.isEmpty()) {
                    AppTextNormal12(
                        text = stringResource(R.string.no_data),
                        color = Gray_6A7882
                    )
                } else {
                    AppTextBold20(text = value)
                    Spacer(modifier = Modifier.width(4.dp))
                    // The unit is drawn next to the value with a 4dp gap, and its colour is given
                    // as a colour resource id rather than a Color.
                    AppTextNormal16(text = unit, color = R.color.gray_6A7882)
                }
            }
        }
    }
}

/**
 * Section title with 12dp above and 4dp below. Added to the grid's 8dp item spacing, this
 * separates the sections.
 */
@Composable
internal fun ItemHeaderDiary(
    modifier: Modifier,
    title: String,
) {
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(12.dp))
        AppTextBold16(text = title)
        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * Main metric card: a header with an icon, a one-line title and an optional arrow, then a value
 * row, then a small italic description. status decides between a 24dp spinner and the value row.
 * An empty value.text shows the no_data string and hides the subtitle, so callers must pass an
 * empty AnnotatedString to mean "no data". The whole card calls onClick.
 */
@Composable
internal fun ItemDiaryInformation(
    modifier: Modifier,
    title: String,
    @DrawableRes icon: Int,
    value: AnnotatedString,
    subtitle: String,
    description: String,
    status: Status,
    showArrow: Boolean = true,
    onClick: () -> Unit,
) {
    // The card is clipped to the 8dp shape before the background and the click, so both the white
    // fill and the ripple stay rounded. clickable comes before padding, so taps anywhere inside
    // the card, padding included, reach onClick.
    Column(
        modifier = modifier
            .shadow(2.dp, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .clickable { onClick.invoke() }
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppImage(modifier = Modifier.size(24.dp), resId = icon)
            Spacer(modifier = Modifier.width(12.dp))
            // wrapContentSize with a single line and ellipsis keeps long titles from pushing the
            // arrow out of the header.
            AppTextBold14(
                modifier = Modifier.wrapContentSize(),
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.weight(1f))
            // showArrow is never changed by this screen, so every card here shows the arrow.
            if (showArrow) {
                AppImage(modifier = Modifier.size(8.dp), resId = R.drawable.ic_next_gray_1)
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Only LOADING shows the spinner. The description below is drawn in both cases, so the
        // "Updated" text stays visible during loading.
        if (status == Status.LOADING) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = Main_blue,
                strokeWidth = 2.dp
            )
        } else {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Emptiness is checked on the plain text, so any appended string, even a single
                // character, counts as data.
                if (value.text.isEmpty()) {
                    AppTextNormal12(
                        text = stringResource(R.string.no_data),
                        color = R.color.gray_6A7882
                    )
                } else {
                    // alignByBaseline lines up the 20sp value and the smaller subtitle on one text
                    // baseline instead of aligning their top edges.
                    AppTextBold20(modifier = Modifier.alignByBaseline(), text = value)
                    Spacer(modifier = Modifier.width(4.dp))
                    AppText(
                        modifier = Modifier.alignByBaseline(),
                        text = subtitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.Text15.gray
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // An empty description still takes up a text slot, so cards keep the same height with or
        // without an update time.
        AppText(
            text = description,
            color = Gray_8596A3,
            fontSize = 10.sp,
            fontStyle = FontStyle.Italic
        )
    }
}

/**
 * Full-width goals card with a fixed icon, the all_goals title, an arrow and an italic description
 * line. The caller supplies only the description and the click.
 */
@Composable
internal fun ItemAllGoalDiary(
    modifier: Modifier,
    description: String,
    onClick: () -> Unit,
) {
    // Here the background and padding come before clickable, unlike ItemDiaryInformation, so the
    // click region is the area inside the 16dp padding.
    Column(
        modifier = modifier
            .shadow(2.dp, RoundedCornerShape(8.dp))
            .background(color = Color.White, shape = RoundedCornerShape(8.dp))
            .padding(16.dp)
            .clickable { onClick.invoke() }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppImage(modifier = Modifier.size(24.dp), resId = R.drawable.ic_all_goal_diary)
            Spacer(modifier = Modifier.width(12.dp))
            AppTextBold14(text = stringResource(R.string.all_goals))
            Spacer(modifier = Modifier.weight(1f))
            AppImage(modifier = Modifier.size(8.dp), resId = R.drawable.ic_next_gray_1)
        }
        Spacer(modifier = Modifier.height(12.dp))
        AppText(
            text = description,
            color = Gray_8596A3,
            fontSize = 12.sp,
            fontStyle = FontStyle.Italic
        )
    }
}

/**
 * Preview with every parameter left at its default. The patient is null, so the title gets an
 * empty name and each data card shows the no_data string or its fallback text.
 */
@Preview
@Composable
private fun PreviewPeopleDiaryFragmentContent() {
    PAHealthDataFragmentContent()
}
