/*
 * Builds the weight tile. It parses latestWeightAt into a GMT calendar, formats it as a short date
 * and formats the weight value. It takes the unit label from the measurement system and hands
 * everything, with the loading status and tap callback, to ItemDiaryInformation.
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
import com.galvoro.units_of_measurement.formatWeight
import com.galvoro.units_of_measurement.weightUnit

class PeopleDiaryWeightItem(
    private val patient: VitalPatientData?,
    private val unitMeasurement: UnitMeasurement,
    private val loading: Status,
    private val onClickWeight: () -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        // This uses the same literal-Z timestamp pattern as the height tile. A missing patient or
        // date leaves calendar null before formatAs is called.
        val calendar = patient?.latestWeightAt?.let {
            it.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
        }
        val time = calendar.formatAs("MMM dd, yyyy")

        // Unlike the height tile, weight always gets a unit label from weightUnit. formatWeight
        // receives only the value, not unitMeasurement.
        ItemDiaryInformation(
            modifier = Modifier
                .customTag("btn_weight"),
            title = stringResource(id = R.string.weight),
            resIdIcon = R.drawable.ic_weight_diary,
            value = AnnotatedString(patient?.weight.formatWeight()),
            unit = unitMeasurement.weightUnit(),
            updatedTime = time,
            loadingState = loading,
            onClick = onClickWeight
        )
    }

}
