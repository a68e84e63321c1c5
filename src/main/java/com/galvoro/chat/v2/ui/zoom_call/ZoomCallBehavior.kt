package com.galvoro.chat.v2.ui.zoom_call

import com.evrovik.entities.teleconsult.EndCallReason
import us.zoom.sdk.ZoomVideoSDK

/**
 * Being in a session means the call had connected, so leaving counts as ending it; otherwise it
 * counts as a rejection.
 */
fun getPatientEndReason(): EndCallReason {
    return if (ZoomVideoSDK.getInstance().isInSession
    ) EndCallReason.PATIENT_END else EndCallReason.PATIENT_REJECT
}
