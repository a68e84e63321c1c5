package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.evrovik.entities.vital.LogMealData
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.weight_mgmt.PAHealthDataFragmentContent
import com.evrovik.weight_mgmt.PeopleDiaryContent
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.DrAppMainContent
import com.galvoro.core.mvvm.Status
import com.galvoro.units_of_measurement.UnitMeasurement

/**
 * Wraps PeopleDiaryContent in the shared main layout for this screen. onClickBP and onClickStress
 * have no defaults, so every caller must supply them; all other inputs default to empty callbacks,
 * null data and metric units.
 */
@Composable
fun DrPeopleDiaryFragmentContent(
    data: VitalPatientData? = null,
    status: Status = Status.SUCCESS,
    onBackClick: () -> Unit = {},
    onClickWeight: () -> Unit = {},
    onClickHeight: () -> Unit = {},
    onClickBMI: () -> Unit = {},
    onClickWaist: () -> Unit = {},
    onClickAllGoals: () -> Unit = {},
    onCLickGoMeal: () -> Unit = {},
    onClickActivityTracking: () -> Unit = {},
    loadLogMeal: Status = Status.SUCCESS,
    dataAiFaceScan: AnuraScanRecord? = null,
    lastLogMeal: LogMealData? = null,
    showActivityTracking: Boolean = true,
    lastActivity: Pair<String, String>? = null,
    showAllGoal: Boolean = true,
    unitMeasurement: UnitMeasurement = UnitMeasurement.METRIC,
    onClickChangeUnit: (UnitMeasurement) -> Unit = {},
    onClickBP: () -> Unit,
    onClickStress: () -> Unit
) {

    // With no data or no first name, the title is formatted with an empty string.
    DrAppMainContent(
        title = stringResource(
            R.string.__health_data,
            data?.firstName ?: ""
        ),
        onLeftButton = onBackClick
    ) {
        // The status argument is passed as statusDataAiFaceScan. showButtonEditData is always true
        // on this screen, whatever the caller passes.
        PeopleDiaryContent(
            data = data,
            statusDataAiFaceScan = status,
            onClickWeight = onClickWeight,
            onClickHeight = onClickHeight,
            onClickBMI = onClickBMI,
            onClickWaist = onClickWaist,
            onClickStress = onClickStress,
            onClickBP = onClickBP,
            onClickAllGoals = onClickAllGoals,
            onCLickGoMeal = onCLickGoMeal,
            onClickActivityTracking = onClickActivityTracking,
            loadLogMeal = loadLogMeal,
            dataAiFaceScan = dataAiFaceScan,
            lastLogMeal = lastLogMeal,
            showActivityTracking = showActivityTracking,
            activityTracking = lastActivity,
            showAllGoal = showAllGoal,
            showButtonEditData = true,
            unitMeasurement = unitMeasurement,
            onClickChangeUnit = onClickChangeUnit
        )
    }

}

@Preview
@Composable
fun PreviewPeopleDiaryFragmentContent() {
    val status = Status.SUCCESS
    // remember keeps the same lambda instance across recompositions, so these callbacks do not
    // change identity between frames.
    val onClickBack = remember {
        {

        }
    }
    val onClickWeight = remember {
        {

        }
    }
    val onClickHeight = remember {
        {

        }
    }
    val onClickBmi = remember {
        {

        }
    }
    val onClickWaist = remember {
        {

        }
    }
    val onClickStress = remember {
        {

        }
    }
    val onClickAllGoals = remember {
        {

        }
    }
    // Rendered with its first two positional arguments null.
    PAHealthDataFragmentContent(
        null,
        null,
        status = status,
        onBackClick = onClickBack,
        onClickWeight = onClickWeight,
        onClickHeight = onClickHeight,
        onClickBMI = onClickBmi,
        onClickWaist = onClickWaist,
        onClickStress = onClickStress,
        onClickAllGoals = onClickAllGoals
    )
}
