/*
 * Turns a sent media message into an intent that opens the remote photos screen with its first
 * media item.
 */
package com.galvoro.chatv2.message

import android.content.Context
import android.content.Intent
import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.galvoro.chat.ui.RemotePhotosFragment
import com.galvoro.chatv2.model.MessageSendStatus
import com.galvoro.core.ui.OpenActivity2

object MessageBehavior {
    fun handleSuccessMediaMsg(context: Context, msg: MessageClient): Intent? {
        // Failed sends and non-media types give null.
        if (msg.sendStatus == MessageSendStatus.FAILED) return null
        if (MsgType.fromCode(msg.type) != MsgType.MEDIA) return null
        // With no media, the screen still opens, with an empty list.
        val media = msg.message?.medias?.getOrNull(0)
        val args = RemotePhotosFragment.createArgs(
            0,
            media?.let { listOf(it) } ?: emptyList()
        )
        return OpenActivity2.getIntent(context, RemotePhotosFragment::class.java, args)
    }
}
