/*
 * Publishes the fee config, then sets the doctor's priority queue fee.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.galvoro.chatv2.model.settings.ConfigFee

private suspend fun ConsultPaymentDetailVM.calculateFeeSetPriorityQueueFee(configFee: ConfigFee) {
    feeLD.value = configFee

    // Stays null when doctor info is missing or its priority queue flag is false or null.
    priorityQueueFeeLD.value = if (drInfoData != null && drInfoData?.enabledPriorityQueue == true) {
        drInfoData?.priorityQueueFee
    } else {
        null
    }
}
