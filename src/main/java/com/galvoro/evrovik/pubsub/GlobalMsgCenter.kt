/*
 * Receives realtime PubNub messages and fans each one out to the app. A JsonNull payload is
 * ignored, and any other payload is decoded with Gson into MessageInfo. The message is added to
 * the chat message holder and raises the unread count by one. If it is a video call, it also opens
 * the call. The same JSON is then parsed as a chat v2 event, and doctor-accepted data is posted on
 * the default EventBus.
 */
package com.galvoro.evrovik.pubsub

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.evrovik.entities.teleconsult.pubsub.MessageInfo
import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.galvoro.chat.v2.util.MessageHolder
import com.galvoro.chatv2.model.pubsub.OEventMessage
import com.galvoro.chatv2.pubsub.OnMessageListener
import com.galvoro.evrovik.ui.teleconsult.UnreadMsgTool
import com.galvoro.evrovik.ui.teleconsult.VideoCallHandler
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

@Singleton
class GlobalMsgCenter @Inject constructor(
        private val videoCallHandler: VideoCallHandler
) : OnMessageListener {

    override fun onMessage(pubnub: PubNub, message: PNMessageResult) {
        val jsonElement = message.message
        if (jsonElement is JsonNull) {
            return
        }

        val msgInfo: MessageInfo = Gson().fromJson(jsonElement, MessageInfo::class.java) ?: return

        // The action field, when present, overrides type in choosing the message kind.
        val type = MsgType.fromCode(msgInfo.action ?: msgInfo.type)
        handleForTeleconsultChat(msgInfo)

        if (type == MsgType.VIDEO_CALL) videoCallHandler.openVideoCallFromRealtimeMsg(msgInfo)

        // handling for chat v2
        val event = OEventMessage.parse(jsonElement.toString())
        if (event is OEventMessage.DoctorAcceptedConsultEvent) {
            val data = event.data
            EventBus.getDefault().post(data)
        }
    }

    private fun handleForTeleconsultChat(message: MessageInfo) {
        MessageHolder.getInstance().addMessage(message)
        UnreadMsgTool.getInstance().addOrSubtract(1)
    }
}
