package com.galvoro.evrovik.fcm

import com.evrovik.api.service.NotificationService
import com.evrovik.entities.notification.RegisterDeviceBody
import com.galvoro.chat.v2.model.FcmTokenBody
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.logger.appLogger
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Registers the device's FCM token with the notification service (POST devices) and the
 * teleconsult service (POST notification/register-token). A token seen before login is kept in
 * UserPrefs and sent once the user is logged in; register() without a token uses the last one.
 */
@Singleton
class EvroVikFcmHelper @Inject constructor(
    private val dataManager: DataManager,
    private val consultService: NewTeleConsultService,
    private val userPref: UserPrefs,
    private val notiService: NotificationService,
    @Named("background") private val bgScope: CoroutineScope,
) {

    fun register(newToken: String? = null) {
        if (!newToken.isNullOrEmpty()) userPref.setLastFcmToken(newToken)
        if (!dataManager.isLogin()) return
        val token = userPref.getLastFcmToken()
        if (token.isEmpty()) {
            FirebaseMessaging.getInstance().token.addOnSuccessListener { if (!it.isNullOrEmpty()) register(it) }
            return
        }
        bgScope.launch {
            try {
                sendToken(token)
            } catch (e: Exception) {
                appLogger.error("register fcm token failed", e)
            }
        }
    }

    suspend fun sendToken(token: String) {
        notiService.registerDevice(RegisterDeviceBody(PLATFORM, token, TOKEN_TYPE))
        consultService.registerFcmToken(FcmTokenBody(deviceToken = token))
    }

    companion object {
        const val PLATFORM = "android"
        const val TOKEN_TYPE = "fcm"
    }
}
