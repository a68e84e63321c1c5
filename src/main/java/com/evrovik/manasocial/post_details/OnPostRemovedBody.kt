/*
 * Cancels the subscription job, then broadcasts a removal event carrying the post id.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.main.EventChanged

suspend fun PostDetailVM.removePostEvent(id: String) {
    subscribeJob.cancel()
    actionCenter.sendEvent(EventChanged.RemovedPostEvent(id))
}
