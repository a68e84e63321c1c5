package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Recomposition callback that re-runs the weight goals plan content with its captured arguments.
class WeightGoalsPlanContentLambda(
    val modifier: Modifier,
    val data: WeightMgmtPlanData,
    val list: List<*>,
    val flag: Boolean,
    val text: String,
    val onClick: () -> Unit,
    val index: Int
) : (Composer, Int) -> Unit {
    /**
     * Arguments are forwarded in declaration order, then composer and changed; reordering the
     * constructor parameters shifts every value.
     */
    override fun invoke(composer: Composer, changed: Int) {
        DAWeightMgmtPlanFragmentKt.`WeightGoalsPlanContent$lambda$65`(
            modifier, data, list, flag, text, onClick, index, composer, changed
        )
    }
}
