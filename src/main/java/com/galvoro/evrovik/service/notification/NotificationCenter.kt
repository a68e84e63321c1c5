/*
 * Routes incoming FCM messages to a handler chosen by their source. During construction, init
 * scans this object for methods annotated with FcmSourceTarget and maps every source listed on a
 * method to that method. broadCastNotification looks up the message's source and invokes the
 * matching method by reflection. It falls back to the listener manager when no method is mapped.
 */
package com.galvoro.evrovik.service.notification

import com.google.firebase.messaging.RemoteMessage
import com.galvoro.alert.fcm.AnnotationScanner
import com.galvoro.alert.fcm.FcmListenerManager
import com.galvoro.alert.fcm.FcmSource
import com.galvoro.alert.fcm.FcmSourceTarget
import com.galvoro.alert.fcm.FirebaseLinkNotiHandler
import com.galvoro.alert.fcm.SilentNotiHandler
import com.galvoro.alert.fcm.fcm.FcmCenter
import com.galvoro.evrovik.service.notification.handler.AlertNotiHandler
import com.galvoro.evrovik.service.notification.handler.ConsultNotiHandler
import com.galvoro.evrovik.service.notification.handler.VoipNotiHandler
import java.lang.reflect.Method
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationCenter @Inject constructor(
        private val voipNotiHandler: VoipNotiHandler,
        private val alertNotiHandler: AlertNotiHandler,
        private val consultNotiHandler: ConsultNotiHandler,
        private val firebaseLinkNotiHandler: FirebaseLinkNotiHandler,
        private val listenerManager: FcmListenerManager,
        private val silentFactory: SilentNotiHandler.Factory
) {

    /**
     * Filled only by the init scan and read on each message. If two methods listed the same
     * source, the one stored last would win.
     */
    private val triggerMethodMap = mutableMapOf<FcmSource, Method>()

    fun broadCastNotification(remoteMessage: RemoteMessage) {
        val source = FcmCenter.getMessageSource(remoteMessage)
        val method = triggerMethodMap[source]
        if (method != null) {
            // Reflection wraps any exception thrown by a handler in an InvocationTargetException.
            method.invoke(this, remoteMessage)
        } else {
            listenerManager.dispatchListeners(remoteMessage)
        }
    }

    private fun setUpScanningStrategy() {
        val annotationScanner = AnnotationScanner(FcmSourceTarget::class) { it.fcmSource }
        val methodMap = annotationScanner.scanMethods(this)
        // Entries whose method is null are skipped. A method that lists several sources gets one
        // map entry per source, so onOthers is stored under both FIREBASE and OTHERS.
        methodMap.forEach { entry ->
            entry.value?.let { method -> entry.key.forEach { triggerMethodMap[it] = method } }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. triggerMethodMap
     * must stay declared above this block, or the scan would write to a map that is not yet
     * created.
     */
    init {
        setUpScanningStrategy()
    }

    // █████████████████████████████████████████████
    // █                HANDLING METHOD            █
    // █████████████████████████████████████████████

    @FcmSourceTarget(fcmSource = [FcmSource.VOIP])
    fun onVoip(remoteMessage: RemoteMessage) {
        // If the message has no "voip" key, the handler receives null.
        val data = remoteMessage.data["voip"]
        voipNotiHandler.handleNoti(data)
    }

    @FcmSourceTarget(fcmSource = [FcmSource.REGULAR])
    fun onRegularMsg(remoteMessage: RemoteMessage) {
        alertNotiHandler.handleAlertNoti(remoteMessage)
    }

    @FcmSourceTarget(fcmSource = [FcmSource.TELE_CONSULT])
    fun onTeleconsultMsg(remoteMessage: RemoteMessage) {
        consultNotiHandler.handleTeleConsultNoti(remoteMessage)
    }

    @FcmSourceTarget(fcmSource = [FcmSource.SILENT])
    fun onSilentMsg(remoteMessage: RemoteMessage) {
        // A new silent handler is built for each message.
        silentFactory.create(remoteMessage).handle()
    }

    @FcmSourceTarget(fcmSource = [FcmSource.FIREBASE, FcmSource.OTHERS])
    fun onOthers(remoteMessage: RemoteMessage) {
        firebaseLinkNotiHandler.handleFirebaseShortLink(remoteMessage)
    }


}
