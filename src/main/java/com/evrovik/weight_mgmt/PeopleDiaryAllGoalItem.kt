/*
 * Builds the all-goals grid cell. Its message says who last changed the patient's wgmtPlan and on
 * what date, and ItemAllGoalDiary receives it together with onClickAllGoals.
 */
package com.evrovik.weight_mgmt

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evrovik.entities.vital.VitalPatientData
import com.galvoro.compose.common.customTag
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.date_converter.toLocal0AM

class PeopleDiaryAllGoalItem(
    val patient: VitalPatientData?,
    val onClickAllGoals: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        val updatedByName = patient?.wgmtPlan?.updatedBy?.name.orEmpty()
        val updatedAt = patient?.wgmtPlan?.updatedAt

        // The pattern expects year-month-day, a literal T, hours:minutes:seconds and a literal Z.
        // also discards what toLocal0AM returns and keeps the parsed calendar.
        val gmtCalendar = updatedAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.also { it.toLocal0AM() }
        val updatedDate = gmtCalendar.formatAs("MMM dd, yyyy")

        // An empty or missing updater name shows no_data even when a date exists. Otherwise the
        // name and the formatted date fill last_modified_by_ in that order.
        val message =
            if (updatedByName.isEmpty()) stringResource(R.string.no_data) else
                stringResource(R.string.last_modified_by_, updatedByName, updatedDate)
        ItemAllGoalDiary(
            modifier = Modifier.customTag("btn_all_goal"),
            message,
            onClickAllGoals
        )
    }
}
