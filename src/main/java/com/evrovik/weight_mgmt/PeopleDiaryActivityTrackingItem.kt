/*
 * Builds the activity-tracking grid cell. A composed modifier from PeopleDiaryClickWithDeDay with
 * a 300 ms gap wraps onClickActivityTracking, and the modifier, the parts of lastActivity, loading
 * and the enable flag all go to ItemActivityTracking.
 */
package com.evrovik.weight_mgmt

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.customTag
import com.galvoro.core.mvvm.Status
import kotlin.Pair

class PeopleDiaryActivityTrackingItem(
    val lastActivity: Pair<String, String>?,
    val loading: Status,
    val enableActivityTracking: Boolean,
    val onClickActivityTracking: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // composed builds the modifier inside its own composition, so the remember in
        // PeopleDiaryClickWithDeDay keeps a separate last-click time for each element that uses
        // it.
        val clickableModifier = Modifier.composed {
            PeopleDiaryClickWithDeDay(300L, enableActivityTracking, onClickActivityTracking).invoke(this)
        }
        // The pair's second value is passed before its first. A null lastActivity gives two empty
        // strings.
        ItemActivityTracking(
            clickableModifier.customTag("btn_activity_tracking"),
            stringResource(id = R.string.activity_tracking),
            lastActivity?.second ?: "",
            lastActivity?.first ?: "",
            "kcal burned",
            R.drawable.ic_activity_tracking,
            loading,
            true,
            enableActivityTracking
        )
    }
}
