/*
 * Reacts to a VoIP push payload by opening a video call screen, unless the consult it names is
 * currently locked. The raw JSON is first classified by which keys it holds, then parsed with Gson
 * into the matching VoipModel. Only the normal video call case leads to any action.
 */
package com.galvoro.evrovik.service.notification.handler

import com.google.gson.JsonParser
import com.evrovik.entities.teleconsult.video.VideoRoomData
import com.evrovik.entities.teleconsult.video.VideoRoomSupport
import com.galvoro.json.GsonUtils
import com.galvoro.evrovik.service.notification.NotiLockKey
import com.galvoro.evrovik.service.notification.VoipModel
import com.galvoro.evrovik.ui.teleconsult.VideoCallHandler
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VoipNotiHandler @Inject constructor(
    private val videoCallHandler: VideoCallHandler,
    private val lockNotiHandler: LockNotiHandler
) {

    fun handleNoti(voipContent: String?) {
        if (voipContent == null) return
        // Support calls and unrecognised payloads fall into the empty branch and are ignored.
        when (val voipModel = parseVoipNoti(voipContent)) {
            //open video call
            is VoipModel.VideoCallNormal -> {
                // skip if this consult is locked
                NotiLockKey("VIDEO_CALL_CONSULT", voipModel.data.consultId.toString()).apply {
                    if (lockNotiHandler.containKey(this)) {
                        return
                    }
                }
                videoCallHandler.openVideoCallFromNoti(voipModel.data)
            }
            else -> {}
        }
    }

    private fun parseVoipNoti(content: String): VoipModel? {
        // A payload that is not a JSON object throws here rather than returning null.
        val asJsonObject = JsonParser.parseString(content).asJsonObject
        val videoRoom = asJsonObject.get("video_room")
        val consultId = asJsonObject.get("consult_id")
        val customerSupportId = asJsonObject.get("customer_support_id")
        // This check runs first, so a payload holding video_room, consult_id and
        // customer_support_id is read as a normal call.
        if (videoRoom != null && consultId != null) {
            val callData = GsonUtils.parse(content, VideoRoomData::class.java) ?: return null
            return VoipModel.VideoCallNormal(callData)
        }
        if (customerSupportId != null && videoRoom != null) {
            val callData = GsonUtils.parse(content, VideoRoomSupport::class.java) ?: return null
            return VoipModel.VideoCallSupport(callData)
        }
        return null
    }
}
