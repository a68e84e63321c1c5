/*
 * Logs every status update from the SDK with its category and affected channels and groups, and
 * adds an error log when the status is flagged as an error. The status is then forwarded to the
 * optional listener whether or not it is an error.
 */
package com.galvoro.chatv2.pubsub

import com.galvoro.logger.appLogger
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.v2.callbacks.StatusListener

internal class EasyStatusListener(private val onStatus: OnStatusListener?) : StatusListener {
    override fun status(pubnub: PubNub, status: PNStatus) {
        appLogger.debug("status = {}, channels = {}, channelsGroups = {}", status.category, status.affectedChannels, status.affectedChannelGroups)
        if (status.error) {
            appLogger.error("PubNub error: " + status.exception?.errorMessage)
        }
        onStatus?.onStatus(pubnub, status)
    }
}
