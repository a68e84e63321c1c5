/*
 * Shows the BMI tile in a lazy grid. The patient's latest BMI timestamp is parsed with
 * toGMTCalendar, formatted as a short date, and passed to ItemDiaryInformation with the formatted
 * BMI value. A null patient gives a null timestamp and BMI, and these nulls are handed to the
 * nullable-receiver helpers formatAs and formatBMI.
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
import com.galvoro.units_of_measurement.formatBMI

@Composable
internal fun LazyGridItemScope.BmiItemContent(
    patient: VitalPatientData?,
    loading: Status,
    onClickBMI: () -> Unit
) {
    val latestBmiAt = patient?.latestBmiAt
    // Parsing runs only when a timestamp exists, and the pattern needs a literal T between date
    // and time and a trailing literal Z.
    val latestBmiTime = latestBmiAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
    val latestBmiText = latestBmiTime.formatAs("MMM dd, yyyy")
    // BMI has no unit label, so no unit text is shown, and the btn_bmi tag identifies the tile.
    ItemDiaryInformation(
        modifier = Modifier.customTag("btn_bmi"),
        title = stringResource(id = R.string.bmi),
        icon = R.drawable.ic_bmi_diary,
        resultText = AnnotatedString(patient?.bmi.formatBMI()),
        unitText = "",
        loading = loading,
        lastMetric = latestBmiText,
        onClick = onClickBMI
    )
}
