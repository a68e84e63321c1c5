/*
 * Shows the waist tile in a lazy grid. The latest waist timestamp is parsed and formatted as a
 * short date, and the formatted waist is shown with a unit label.
 */
package com.evrovik.weight_mgmt

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

import com.evrovik.entities.vital.VitalPatientData
import com.galvoro.compose.common.customTag
import com.galvoro.core.mvvm.Status
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.formatWaist
import com.galvoro.units_of_measurement.waistUnit

@Composable
internal fun LazyGridItemScope.WaistItemContent(
    patient: VitalPatientData?,
    unitMeasurement: UnitMeasurement,
    loading: Status,
    onClickWaist: () -> Unit
) {
    val latestWaistAt = patient?.latestWaistAt
    // Parsing runs only when a timestamp exists, using the same literal-T and trailing-Z pattern
    // as the BMI tile.
    val timeWaistMetric = latestWaistAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
    val latestWaistText = timeWaistMetric.formatAs("MMM dd, yyyy")
    // The label comes from the unitMeasurement argument, not the patient's stored unit, so value
    // and label only agree if the caller passes a matching unit.
    ItemDiaryInformation(
        modifier = Modifier.customTag("btn_waist"),
        title = stringResource(id = R.string.waist),
        icon = R.drawable.ic_waist_diary,
        resultText = AnnotatedString(formatWaist(patient?.waist)),
        unitText = unitMeasurement.waistUnit(),
        loading = loading,
        lastMetric = latestWaistText,
        onClick = onClickWaist
    )
}
