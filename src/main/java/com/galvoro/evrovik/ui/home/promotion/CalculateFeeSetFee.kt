/*
 * Publishes the given fee config by assigning it to feeLD's value.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.galvoro.chatv2.model.settings.ConfigFee

private suspend fun ConsultPaymentDetailVM.calculateFeeSetFee(configFee: ConfigFee) {
    feeLD.value = configFee
}
