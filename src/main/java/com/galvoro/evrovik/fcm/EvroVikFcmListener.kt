/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message has its data map and
 * notification payload logged as JSON and is handed to NotificationCenter. Each refreshed
 * registration token is logged and passed to EvroVikFcmHelper.register.
 */
package com.galvoro.evrovik.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galvoro.json.toJsonString
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.service.notification.NotificationCenter
import dagger.android.AndroidInjection
import javax.inject.Inject

class EvroVikFcmListener : FirebaseMessagingService() {

	@Inject lateinit var evroVikFcmHelper: EvroVikFcmHelper
	@Inject lateinit var notiCenter: NotificationCenter

	override fun onCreate() {
		// Fills both @Inject fields, so it must run before any callback reads them; reading one
		// earlier throws UninitializedPropertyAccessException.
		AndroidInjection.inject(this)
		super.onCreate()
	}

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		appLogger.debug("data=\n" + remoteMessage.data.toJsonString())
		appLogger.debug("noti=\n" + remoteMessage.notification.toJsonString())
		notiCenter.broadCastNotification(remoteMessage)
	}

	override fun onNewToken(newToken: String) {
		appLogger.debug(newToken)
		evroVikFcmHelper.register(newToken)
	}

}
