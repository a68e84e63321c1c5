/*
 * Renders the add-goal row of a lazy list: the AddGoal control wired to addGoal, then a red
 * please-set-a-goal warning when it is needed. The inputs are fixed at construction, so the row is
 * drawn by calling the instance with a LazyItemScope.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppTextNormal14

class WeightGoalAddItem(
    private val addGoal: () -> Unit,
    private val goals: List<VitalGoalInfo>?,
    private val checkInvalidData: Boolean,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        AddGoal(Modifier.fillMaxWidth(), addGoal)

        // Warn only when validation is requested and no goal has been set yet
        if (goals.isNullOrEmpty() && checkInvalidData) {
            Spacer(modifier = Modifier.height(24.dp))
            AppTextNormal14(
                text = stringResource(R.string.please_set_a_goal),
                color = R.color.red_CB2027,
            )
        }
    }
}
