/*
 * Groups priority-queue fee, subsidy and after-subsidy texts with a subsidy flag.
 */
package com.galvoro.chat.v2.ui.consultfee

data class PriorityQueueInfo(
    val priorityQueueTotalText: String?,
    val priorityQueueFee: String?,
    val prSubsidy: String?,
    val prAfterSubsidy: String?,
    val hasPriorityQSubsidy:Boolean
)
