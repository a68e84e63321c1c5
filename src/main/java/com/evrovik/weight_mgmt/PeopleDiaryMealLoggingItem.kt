/*
 * Builds the meal-logging tile from the last logged meal. The meal's date string is parsed as a
 * GMT timestamp, moved to local midnight and turned into subtitle text by getTextTime using the
 * supplied Context. The whole tile is made clickable to run onClickGoMeal, and its value and unit
 * are left blank.
 */
package com.evrovik.weight_mgmt

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evrovik.entities.vital.LogMealData
import com.galvoro.compose.common.customTag
import com.galvoro.core.mvvm.Status
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.date_converter.toLocal0AM

class PeopleDiaryMealLoggingItem(
    private val onClickGoMeal: () -> Unit,
    private val lastLogMeal: LogMealData?,
    private val context: Context,
    private val loadLogMeal: Status
) {

    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        // The tap handler is attached through the modifier chain, after customTag, rather than
        // passed as a callback parameter.
        ItemActivityTracking(
            modifier = Modifier
                .customTag("btn_meal_logging")
                .clickable { onClickGoMeal() },
            title = stringResource(id = R.string.meal_logging),
            subtitle = lastLogMeal?.date?.let { dateTime ->
                dateTime.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.let { calendar ->
                    // Shifts the calendar in place to local midnight
                    calendar.toLocal0AM()
                    // toLocal0AM changes the calendar in place, so getTextTime reads the midnight
                    // value. A null meal, a null date or a null parse result falls through to the
                    // empty string.
                    calendar.getTextTime(context = context)
                }
            } ?: "",
            value = "",
            unit = "",
            icon = R.drawable.ic_meal_logging,
            status = loadLogMeal,
            false,
            true,
        )
    }

}
