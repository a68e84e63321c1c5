/*
 * Builds the stress tile from an optional face-scan record. It extracts the stress score and shows
 * it with one decimal place. It looks up a level label through StressScore.findLevelDetail and
 * formats the scan date in the device time zone with the app locale.
 */
package com.evrovik.weight_mgmt

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import co.velvezo.extensions.formatDecimalHalfUp
import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.evrovik.weight_mgmt.model.StressScore
import com.evrovik.weight_mgmt.model.getStress
import com.galvoro.compose.common.customTag
import com.galvoro.core.mvvm.Status
import com.galvoro.compose.getAppLocale
import com.galvoro.date_converter.formatAsDeviceTZ

class PeopleDiaryStressItem(
    private val dataAiFaceScan: AnuraScanRecord?,
    private val loading: Status,
    private val onClickStress: () -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        val time = dataAiFaceScan?.getCreatedAtCalendar().formatAsDeviceTZ("MMM dd, yyyy", getAppLocale())
        // The method reference runs only when a record exists, so stress stays null otherwise.
        val stress = dataAiFaceScan?.let(AnuraScanRecord::getStress)

        // With the "#.0" pattern and half-up rounding, a score of 4.25 shows as 4.3. When there is
        // no score the value is blank, but the subtitle still shows the level found for 0.0.
        ItemDiaryInformation(
            modifier = Modifier
                .customTag("btn_stress"),
            title = stringResource(id = R.string.wm_stress),
            icon = R.drawable.ic_wm_stress_info_2,
            value = AnnotatedString(stress?.formatDecimalHalfUp("#.0") ?: ""),
            subtitle = stringResource(id = StressScore.findLevelDetail(stress ?: 0.0).textRes),
            description = time,
            status = loading,
            false,
            onClick = onClickStress
        )
    }

}
