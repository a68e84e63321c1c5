/*
 * Builds the height tile. It parses latestHeightAt as a timestamp with a literal Z into a GMT
 * calendar and formats it as a short date. In metric mode the height is shown as formatted text
 * with a separate unit label. In any other mode it is shown as a feet-and-inches annotated string
 * with an empty unit label. The result, loading status and tap callback go to
 * ItemDiaryInformation.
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
import com.galvoro.units_of_measurement.heightUnit
import com.galvoro.units_of_measurement.toFtInAnnotatedString

class PeopleDiaryHeightItem(
    private val patient: VitalPatientData?,
    private val unitMeasurement: UnitMeasurement,
    private val loading: Status,
    private val onClickHeight: () -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        // A missing patient or timestamp leaves calendar null, and formatAs is still called on it.
        val calendar = patient?.latestHeightAt?.let {
            it.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
        }
        val time = calendar.formatAs("MMM dd, yyyy")
        // The metric path wraps plain text in an AnnotatedString. The other path calls a formatter
        // that already returns annotated text.
        val value = if (unitMeasurement == UnitMeasurement.METRIC) {
            AnnotatedString(
                patient?.height.formatWaist()
            )
        } else {
            patient?.height.toFtInAnnotatedString()
        }

        ItemDiaryInformation(
            modifier = Modifier
                .customTag("btn_height"),
            title = stringResource(id = R.string.height),
            resIdIcon = R.drawable.ic_height_diary,
            value = value,
            unit = if (unitMeasurement == UnitMeasurement.METRIC) {
                // Only metric gets a unit label here, so the unit slot stays empty for
                // feet-and-inches values.
                unitMeasurement.heightUnit()
            } else {
                ""
            },
            updatedTime = time,
            loadingState = loading,
            onClick = onClickHeight
        )
    }

}
