/*
 * Holds one fixed composable lambda, with no receiver, that renders GoalSetting.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$DAWeightMgmtPlanFragmentKt` {
    @Suppress("ObjectPropertyName")
    val lambda_1: @Composable() (() -> Unit) = {
        GoalSetting()
    }
}
