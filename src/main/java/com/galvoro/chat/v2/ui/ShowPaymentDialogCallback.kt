/*
 * Passes the given POSDetail to the fragment's showDialogPayment each time it is invoked.
 */
package com.galvoro.chat.v2.ui

import com.galvoro.evrovik.data.model.teleconsult.POSDetail

class ShowPaymentDialogCallback(val fragment: ConsultChatV2Fragment):
    (POSDetail) -> Unit {
    override fun invoke(posDetail: POSDetail) {
        fragment.showDialogPayment(posDetail)
    }
}
