package com.galvoro.evrovik

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.auth.body.RequestOTPBody
import com.evrovik.entities.iam.auth.body.VerifyOTPBody
import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.remote.ApiGenerator
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.injection.module.APIRequireParams
import com.galvoro.logger.mLogger
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import org.slf4j.helpers.NOPLogger
import standin.backend.StandInServer

/** A patient signed in on the backend stand-in by phone and the fixed OTP (91234567 is the seeded Pat Lim), with the app's Retrofit services. */
class StandInPatient(val app: Application, phone: String = "91234567") {
    val pref: EvroVikPreference
    val userPrefs: UserPrefs
    val api: ApiGenerator
    val patientId: Int

    init {
        mLogger = NOPLogger.NOP_LOGGER
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        pref = EvroVikPreference(app)
        userPrefs = UserPrefs(app)
        api = ApiGenerator(APIRequireParams(app, userPrefs, JwtAuthenticator(StandInSession.absent()), PreConfigApi { }), OkHttpClient.Builder())
        val iam = service<IamService>(pref.iamDomain)
        patientId = runBlocking(Dispatchers.IO) {
            val challenge = iam.requestOtpSms(RequestOTPBody(1, "+65", phone, null, 1)).data
            val signedIn = iam.verifyPhone(VerifyOTPBody(challenge.challengerId, StandInServer.FIXED_OTP, challenge.registrationId)).data
            userPrefs.setAccessToken(signedIn.token!!.accessToken!!)
            userPrefs.setRefreshToken(signedIn.token!!.refreshToken!!)
            signedIn.user!!.accountId!!
        }
        userPrefs.setPatientId(patientId)
    }

    inline fun <reified S> service(domain: String): S = api.createInternalAuthenService(domain, S::class.java)

    companion object {
        /** Runs the main looper (its clock too, for delayed posts) until done() holds or the time is up. */
        fun waitFor(seconds: Long = 10, done: () -> Boolean) {
            val end = System.currentTimeMillis() + seconds * 1000
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10)
            }
        }
    }
}
