/*
 * Turns teleconsult push messages into system notifications and records their ids in the local
 * notification center. handleTeleConsultNoti parses the payload's "content" JSON with parseNoti,
 * and only message payloads go on to handleAsMessage. On the background scope, handleTeleConsult
 * clears video-call notifications when a call has ended, then filters by recipient, video room and
 * lock keys. showNotificationTeleConsult builds the tap intent from getMessageIntent and enqueues
 * the notification. storeNotiInfoIntoDB then files the returned ids under a group key and under
 * each metadata tag.
 */
package com.galvoro.evrovik.service.notification.handler

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import co.velvezo.coroutines.launchSafe
import co.velvezo.notification.NotificationUtils

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.evrovik.entities.teleconsult.pubsub.AttachmentId
import com.evrovik.entities.teleconsult.pubsub.MessageInfo
import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.galvoro.alert.fcm.LocalNotiCenter
import com.galvoro.chat.v2.ui.ConsultMessageActivity
import com.galvoro.chat.v2.ui.video.toConsultVideoCallTag
import com.galvoro.chatv2.pubsub.PubnubPref
import com.galvoro.core.notification.NotiHelper
import com.galvoro.core.notification.NotificationInput
import com.galvoro.core.notification.WakeLocker
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.extensions.hasBodyHtml
import com.galvoro.core.util.extensions.isNotNull
import com.galvoro.core.util.extensions.toHtml
import com.galvoro.json.GsonUtils
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.service.notification.NotiLockKey
import com.galvoro.evrovik.service.notification.NotiModel
import com.galvoro.evrovik.ui.manachat.groupdetail.GroupDetailActivity
import com.galvoro.evrovik.ui.teleconsult.VideoCallHandler
import com.galvoro.evrovik.ui.teleconsult.request_details.ConsultRequestDetailsFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

import java.util.Random

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class ConsultNotiHandler @Inject constructor(
    private val context: Context,
    private val userPrefs: UserPrefs,
    private val pubnubPref: PubnubPref,
    private val lockNotiHandler: LockNotiHandler,
    private val localNotiCenter: LocalNotiCenter,
    private val notiHelper: NotiHelper,
    private val videoCallHandler: VideoCallHandler,
    @param:Named("background") private val bgScope: CoroutineScope,
) {

    /**
     * Returns quietly when "content" is absent. parseNoti throws on malformed JSON and is not
     * guarded here, and event payloads are dropped.
     */
    fun handleTeleConsultNoti(remoteMsg: RemoteMessage) {
        val data = remoteMsg.data
        val content = data["content"] ?: return
        val model = parseNoti(content)
        if (model is NotiModel.MessageNoti) {
            handleAsMessage(model, data)
        }
    }

    fun handleAsMessage(notiModel: NotiModel.MessageNoti, data: Map<String, String>) {
        val msgInfo = notiModel.message ?: return
        // Skips messages the patient sent. When there is no patient profile, the check compares
        // against null, so a message with a null user is also skipped.
        if (msgInfo.user == userPrefs.patientProfile?.userUUID) return

        handleTeleConsult(msgInfo, data, notiModel)
    }

    private fun handleTeleConsult(
        message: MessageInfo,
        data: Map<String, String>,
        notiModel: NotiModel.MessageNoti,
    ) = bgScope.launchSafe {
        // This check runs before the recipient filter, so a duration or missed-call message clears
        // the call notifications and finishes the call even when it is addressed to other users.
        val attachmentId = AttachmentId.fromValue(message.message?.attachment?.id)
        if (attachmentId == AttachmentId.CONSULT_DURATION ||
            attachmentId == AttachmentId.PATIENT_MISS_CALL
        ) {
            removeVideoCallingNotifications(message.metadata?.consultId)
            videoCallHandler.onVideoCallFinished()
        }
        val currentUserID = pubnubPref.getUserUuid()

        // Skip messages addressed to other users
        val recipient = message.recipient ?: emptyList()
        // An empty or null recipient list counts as addressed to everyone.
        if (recipient.isNotEmpty() && currentUserID !in recipient) return@launchSafe

        // Skip messages that carry a video room
        if (message.metadata?.videoRoom != null) {
            return@launchSafe
        }

        // Builds a lock key for each id that is present. For example, conversationID 7 with no
        // consultId gives the single key ("CONV_ID", "7").
        val keys =
            listOf("CONV_ID" to message.metadata?.conversationID, "CONSULT_ID" to message.metadata?.consultId)
                .filter { it.second.isNotNull() }
                .map { NotiLockKey(it.first, it.second.toString()) }

        // If any key is currently locked, the whole notification is suppressed.
        if (keys.firstOrNull { lockNotiHandler.containKey(it) } != null) return@launchSafe

        // Waits for the first Result from the enqueue flow. A failed Result stops before anything
        // is stored.
        val notiInfoResult = showNotificationTeleConsult(data, notiModel.message).first()
        // store noti into noti center DB
        val notiInfo = notiInfoResult.getOrNull() ?: return@launchSafe
        storeNotiInfoIntoDB(notiModel, notiInfo)
    }

    /**
     * Launches its own coroutine, so the caller does not wait for the clearing to finish.
     */
    private fun removeVideoCallingNotifications(consultId: Int?) = bgScope.launchSafe {
        val tag = consultId.toConsultVideoCallTag()
        localNotiCenter.clearNoti(tag)
    }

    /**
     * Yields an empty flow when getMessageIntent returns null, meaning the message has no
     * metadata.
     */
    private fun showNotificationTeleConsult(data: Map<String, String>, message: MessageInfo?): Flow<Result<Array<Int>>> =
        getMessageIntent(context, message)?.let { intent ->
            val flags = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            // A random request code keeps this PendingIntent from matching an earlier one built
            // with an equal intent. FLAG_ONE_SHOT lets it fire only once.
            val contentIntent = PendingIntent.getActivity(
                context,
                Random().nextInt(), // random request code
                intent,
                flags,
            )
            val title = data["title"]
            val body = data["body"]
            val pushNotificationTag = data["group_key"]
            // A body that contains HTML is rendered as styled text. Plain bodies, and a null body,
            // pass through unchanged.
            val messageText =
                if (body.hasBodyHtml()) body.toHtml() else body
            val consultId = message?.metadata?.consultId
            // Without a group_key, the group falls back to one per consult, e.g.
            // "<package>.consult.42".
            val notiInput = NotificationInput(
                pendingIntent = contentIntent,
                title = title,
                message = messageText,
                notificationId = NotificationUtils.getUniqueId(),
                notiGroup = pushNotificationTag ?: (context.packageName + ".consult." + consultId),
            )

            notiHelper.enqueueNoti(notiInput)
        } ?: flowOf()

    private fun storeNotiInfoIntoDB(notiModel: NotiModel.MessageNoti, systemNotiIds: Array<Int>) = bgScope.launchSafe {
        val tags = notiModel.message?.metadata?.tags ?: emptyList()
        // consultId 42 gives "consult-42", but a non-null notiGroupId replaces it. With neither
        // value present, nothing is stored.
        var groupKey = notiModel.message?.metadata?.consultId?.let { "consult-$it" }
        val notiGroupId = notiModel.message?.metadata?.notiGroupId
        if (notiGroupId != null) groupKey = notiGroupId
        if (groupKey == null) {
            return@launchSafe
        }

        // The same system ids are recorded under the group key and under every tag, so a lookup by
        // any of them finds these notifications.
        localNotiCenter.insert(groupKey, systemNotiIds)
        tags.forEach { tag ->
            localNotiCenter.insert(tag, systemNotiIds)
        }
        // A wake lock is acquired after the ids are stored.
        WakeLocker().acquire(context, "EvroVik-WakeUp-Tag")
    }

    companion object {
        /**
         * @exception JsonSyntaxException: content is not valid json
         * @exception IllegalStateException: content is not a json object
         * */
        @JvmStatic
        fun parseNoti(content: String?): NotiModel {
            // Throws if the content is not a JSON object. Any "is_event" value that reads as a
            // string marks the payload as an event, and the raw content is kept for it.
            val root = JsonParser.parseString(content).asJsonObject
            val isEvent = root.get("is_event")?.asString != null
            return if (isEvent) NotiModel.EventNoti(content)
            else {
                val message = GsonUtils.parse(content, MessageInfo::class.java)
                return NotiModel.MessageNoti(message)
            }
        }

        /**
         * Picks the screen a tap opens. The branches are checked in order: no metadata gives no
         * intent, and a group name opens group detail, using conversation id 0 when it is missing.
         * A non-empty serviceId with a new-request attachment or a timeout type opens request
         * details. Anything else opens the consult message screen.
         */
        @JvmStatic
        fun getMessageIntent(
            context: Context,
            message: MessageInfo?,
        ): Intent? = if (message?.metadata == null) {
            null
        } else if (message.metadata?.groupName != null) {
            GroupDetailActivity.createIntent(context, message.metadata?.conversationID ?: 0)
        } else if (!message.metadata?.serviceId.isNullOrEmpty() &&
            (message.message?.attachment?.id == AttachmentId.NEW_REQUEST.value || message.type == MsgType.TIMEOUT_CONSULT.code)
        ) {
            val bundle = ConsultRequestDetailsFragment.newArgs(message.metadata?.consultId)
            OpenActivity2.getIntent(
                context,
                ConsultRequestDetailsFragment::class.java,
                bundle,
            )
        } else {
            ConsultMessageActivity.getNewIntent(context, message.metadata?.consultId)
        }
    }
}
