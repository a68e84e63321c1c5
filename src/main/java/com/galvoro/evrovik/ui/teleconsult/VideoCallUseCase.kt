/*
 * Manages the incoming video call alert for one consult room. It posts a persistent calling
 * notification whose tap and full-screen intents open the call activity, and it records that
 * notification's id under a tag derived from the consult id. tryOpenCallingScreen runs in the
 * supplied scope: it posts the notification, then either starts the call activity directly or
 * reports a phone-setting reason to the caller. endCall closes the room on the server first and
 * only then clears the recorded notification, and only if the closed room is this room.
 */
package com.galvoro.evrovik.ui.teleconsult

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import co.velvezo.SystemUtils
import co.velvezo.coroutines.launchSafe
import co.velvezo.coroutines.withMain
import co.velvezo.notification.NotificationUtils

import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.teleconsult.EndCallReason
import com.evrovik.entities.teleconsult.UpdateRoomBody
import com.evrovik.entities.teleconsult.video.VideoRoomData
import com.galvoro.alert.fcm.LocalNotiCenter
import com.galvoro.chat.data.consult.RoomStatusEnum
import com.galvoro.chat.v2.ui.video.toConsultVideoCallTag
import com.galvoro.chat.v2.ui.zoom_call.ZoomCallActivity
import com.galvoro.core.deeplink.asAppStateProvider
import com.galvoro.core.notification.NativeNotiChannel
import com.galvoro.core.notification.NotiHelper
import com.galvoro.core.notification.NotificationInput
import com.galvoro.core.ui.CountActivityCallback
import com.galvoro.core.util.getResourceUri
import com.galvoro.logger.appLogger
import com.galvoro.video.exception.DnDModeEnableException
import com.galvoro.video.exception.NotificationSettingOffException
import com.galvoro.evrovik.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class VideoCallUseCase(
    private val roomData: VideoRoomData,
    private val context: Context,
    private val localNotiCenter: LocalNotiCenter,
    private val notiHelper: NotiHelper,
    private val showNotiScope: CoroutineScope,
    private val countActivityCallback: CountActivityCallback,
    private val consultService: TeleConsultService,
) {
    /**
     * Returns true when a notification is already recorded for this consult's tag, so callers skip
     * posting a duplicate. Otherwise it clears every entry whose tag starts with "consult-", which
     * removes notifications left over from other consults before a new one is posted.
     */
    private suspend fun checkNotiExisted(): Boolean {
        val tag = roomData.consultId.toConsultVideoCallTag()
        if (localNotiCenter.notiExisted(tag)) return true
        localNotiCenter.clearNotiWithPrefix("consult-")
        return false
    }

    suspend fun clearOngoingNoti() {
        val tag = roomData.consultId.toConsultVideoCallTag()
        localNotiCenter.clearNoti(tag)
    }

    /**
     * Sends the ENDED status and the reason's value, or null when no reason is given; if this call
     * throws, the local notification is not cleared.
     */
    suspend fun endCall(roomId: Int, reason: EndCallReason?) {
        consultService.closeVideoRoom(
            videoRoomId = roomId,
            updateRoomBody = UpdateRoomBody(
                RoomStatusEnum.ENDED.value,
                reason?.value
            )
        )

        // Clears the notification only when the closed id matches this room's id. A null room or a
        // different id leaves it in place: for example, a room 12 here with roomId 15 does
        // nothing.
        roomData.videoRoom?.id?.takeIf { it == roomId }?.let { clearOngoingNoti() }
    }

    /**
     * The notification-service check comes first, so when notifications are off and Do Not Disturb
     * is also on, the result is PATIENT_OFF_NOTIFICATION. Null means neither setting applies.
     */
    private fun phoneSettingToReason(): EndCallReason? {
        val isNotiServiceOn = SystemUtils.checkNotificationServices(context)
        val isDnDModeOn = SystemUtils.isDnDModeOn(context)

        return when {
            !isNotiServiceOn -> {
                appLogger.error(
                    "Notification setting is off. consult=${roomData.consultId}",
                    NotificationSettingOffException("${roomData.consultId}")
                )
                EndCallReason.PATIENT_OFF_NOTIFICATION
            }

            isDnDModeOn -> {
                appLogger.error(
                    "Do not disturb mode is on. consult=${roomData.consultId}",
                    DnDModeEnableException("${roomData.consultId}")
                )
                EndCallReason.PATIENT_DO_NOT_DISTURB
            }

            else -> null
        }
    }

    private suspend fun showCallingNoti(withSound: Boolean) {
        val consultId = roomData.consultId
        // A fresh id for each notification doubles as the PendingIntent request code, so
        // FLAG_UPDATE_CURRENT does not overwrite the intent of another posted notification.
        val notiId = NotificationUtils.getUniqueId()
        val notiContent = context.getString(R.string.video_calling)

        val intent = ZoomCallActivity.makeIntent(context, roomData)
        val pendingIntent = PendingIntent.getActivity(
            /* context = */ context,
            /* requestCode = */ notiId,
            /* intent = */ intent,
            /* flags = */PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // With sound, both a ringtone uri and a channel carrying the same ringtone are set;
        // without sound, both are null. autoCancel false keeps the notification after it is
        // tapped.
        val input = NotificationInput(
            pendingIntent = pendingIntent,
            fullScreenIntent = pendingIntent,
            title = roomData.videoRoom?.doctor?.displayName,
            message = notiContent,
            notificationId = notiId,
            autoCancel = false,
            priority = 0,
            soundUri = if (withSound) context.getResourceUri(R.raw.sound_ringtones) else null,
            notiChannel = if (withSound) NativeNotiChannel(
                "video_call_id",
                "Acme Video Call",
                context.getResourceUri(R.raw.sound_ringtones),
            ) else null,
        )
        // Suspends until the enqueue flow first emits, so the id is recorded only after the helper
        // responds.
        notiHelper.enqueueNoti(input).first()
        val strConsultId = consultId.toConsultVideoCallTag()
        // This tag is what checkNotiExisted and clearOngoingNoti look up.
        localNotiCenter.insert(strConsultId, arrayOf(notiId))
    }

    fun tryOpenCallingScreen(onReason: (reason: EndCallReason?) -> Unit) =
        showNotiScope.launchSafe {
            // An existing notification means the alert is already showing, so onReason is never
            // invoked in that case.
            if (checkNotiExisted()) return@launchSafe

            // Prefers the most recent activity and falls back to the constructor context when none
            // is tracked.
            val context = countActivityCallback.lastActivity ?: this@VideoCallUseCase.context

            showCallingNoti(true)

            val appStateProvider = context.asAppStateProvider()
            // A null provider counts as not in the foreground.
            val shouldGoCallScreen = appStateProvider?.isForeground == true
            // From Android Q on, the call screen is only opened directly while the app is in the foreground
            if (shouldGoCallScreen || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val intent = ZoomCallActivity.makeIntent(context, roomData)
                // A non-Activity context has no task to start into, so startActivity needs
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                withMain { context.startActivity(intent) }
                onReason(null)
            } else {
                // In this branch only the posted notification reaches the user, so settings that
                // would hide it are reported to the caller.
                val reason = phoneSettingToReason()
                onReason(reason)
            }
        }

    /**
     * Posts the notification without opening the call screen, and is silent unless sound is
     * requested.
     */
    suspend fun tryShowCallingNoti(
        withSound: Boolean = false
    ) {
        if (checkNotiExisted()) return
        showCallingNoti(withSound)
    }
}
