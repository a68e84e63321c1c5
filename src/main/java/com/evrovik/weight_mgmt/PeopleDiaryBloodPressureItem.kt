/*
 * Builds the blood-pressure tile of a lazy grid from an optional face-scan record. Invoking the
 * object as a composable derives systolic and diastolic readings, rounded half-up to integers, and
 * the scan's creation date, formatted in the device time zone with the app locale. It then passes
 * these to ItemDiaryInformation along with the loading status and tap callback.
 */
package com.evrovik.weight_mgmt

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.evrovik.weight_mgmt.model.getDBP
import com.evrovik.weight_mgmt.model.getSBP
import com.galvoro.compose.common.customTag
import com.galvoro.core.mvvm.Status
import com.galvoro.compose.getAppLocale
import com.galvoro.core.util.extensions.formatAsInteger
import com.galvoro.date_converter.formatAsDeviceTZ
import java.math.RoundingMode

/**
 * Captures one render's inputs. The scan record may be null, and every value derived below is
 * built with safe calls to tolerate that.
 */
class PeopleDiaryBloodPressureItem(
    private val dataAiFaceScan: AnuraScanRecord?,
    private val loading: Status,
    private val onClickBP: () -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        // With HALF_UP a reading of 119.5 shows as 120. A null record makes both sbp and dbp null.
        val sbp = dataAiFaceScan?.run { getSBP().formatAsInteger(RoundingMode.HALF_UP) }
        val dbp = dataAiFaceScan?.run { getDBP().formatAsInteger(RoundingMode.HALF_UP) }
        // The safe call leaves the calendar null when there is no record, and formatAsDeviceTZ is
        // still called on it. The pattern gives an abbreviated month, a two-digit day and a
        // four-digit year.
        val time = dataAiFaceScan?.getCreatedAtCalendar().formatAsDeviceTZ(
            pattern = "MMM dd, yyyy",
            locale = getAppLocale()
        )

        // Readings of 120 and 80 show as 120/80. If either one is missing, the value is blank
        // rather than a half-filled pair.
        ItemDiaryInformation(
            modifier = Modifier
                .customTag("btn_blood_pressure"),
            title = stringResource(id = R.string.wm_blood_pressure),
            icon = R.drawable.ic_wm_blood_pressure_info_2,
            value = AnnotatedString(
                if (sbp == null || dbp == null) {
                    ""
                } else {
                    "$sbp/$dbp"
                }
            ),
            subtitle = "mmHg",
            description = time,
            status = loading,
            false,
            onClick = onClickBP
        )
    }

}
