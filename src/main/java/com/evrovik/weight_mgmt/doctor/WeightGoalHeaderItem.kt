/*
 * Emits the goals header row at full width when called with a LazyItemScope, passing the edit-mode
 * flag and quick-setting callback unchanged to GoalsHeader.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class WeightGoalHeaderItem(
    private val isEditMode: Boolean,
    private val quickSetting: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        GoalsHeader(
            Modifier.fillMaxWidth(),
            isEditMode,
            quickSetting
        )
    }
}
