/*
 * Builds a single lazy-list doctor row for the UserWmPlan at an index, passing its avatar, name,
 * title and shared flag to ItemDoctorShareData; a tap hands that plan to onClickShare.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evrovik.entities.vital.UserWmPlan

internal class PlanItemContentB(
    private val items: List<UserWmPlan>,
    private val onClickShare: (UserWmPlan) -> Unit,
) {
    @Composable
    public operator fun LazyItemScope.invoke(index: Int) {
        val plan = items[index]
        // Null name and title fall back to empty text, and a null shared value counts as false.
        ItemDoctorShareData(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            avatar = plan.avatar,
            drName = plan.name.orEmpty(),
            drTitle = plan.doctorTitle?.title.orEmpty(),
            { onClickShare(plan) },
            share = plan.shared ?: false,
        )
    }
}
