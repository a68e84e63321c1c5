/*
 * Holds an optional coupon id and optional point and priority-queue toggles, where null means
 * unset.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

data class TriggerFeeFactor(
    val couponId: String? = null,
    val toggleUsePoint: Boolean? = null,
    val togglePriorityQueueFee: Boolean? = null
)
