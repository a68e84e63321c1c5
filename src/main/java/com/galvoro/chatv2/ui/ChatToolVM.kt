/*
 * Holds chat message click handling, with the actual actions supplied by the caller as callbacks.
 * It exposes two single-event streams that ChatToolUI observes. A click on a failed message posts
 * that message for the resend dialog. Otherwise a URL is opened, a media message yields an intent
 * to start, and any other message falls through to clickNormalMessage.
 */
package com.galvoro.chatv2.ui

import android.content.Context
import android.content.Intent
import com.galvoro.chatv2.message.MessageBehavior
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.model.MessageSendStatus
import com.galvoro.core.livedata.SingleLiveEvent

class ChatToolVM(
    val context: () -> Context,
    val clickNormalMessage: (MessageClient) -> Unit,
    val deleteLocalMsg: (MessageClient) -> Unit,
    val resendMsg: (MessageClient) -> Unit,
    val openUrl: (String) -> Boolean
) {

    internal val intentLD = SingleLiveEvent<Intent>()
    internal val triggerResendLD = SingleLiveEvent<MessageClient>()

    fun deleteLocalMsg(msg: MessageClient) {
        return deleteLocalMsg.invoke(msg)
    }

    /**
     * The openUrl result is returned only when a non-blank URL is given; every other path reports
     * the click as handled with true.
     */
    fun onClickMsg(msg: MessageClient, url: String?): Boolean {
        if (msg.sendStatus == MessageSendStatus.FAILED) {
            triggerResendLD.postValue(msg)
            return true
        } else if (!url.isNullOrBlank()) {
            return openUrl.invoke(url)
        } else {
            // A null result means the message has no media intent, so control falls through to the
            // normal-message callback.
            MessageBehavior.handleSuccessMediaMsg(context.invoke(), msg)?.let {
                intentLD.postValue(it)
                return true
            }
            clickNormalMessage.invoke(msg)
            return true
        }
    }

    fun resendMsg(msg: MessageClient) {
        return resendMsg.invoke(msg)
    }

    fun triggerFailedMsg(msg: MessageClient) {
        triggerResendLD.postValue(msg)
    }
}
