/*
 * Loads the signed-in patient's two profiles from remote services and applies their side effects.
 * Each load is wrapped in a HangOnJob, and the public fetch methods pass it an optional delay. The
 * appointment profile's user id is handed to Crashlytics, Sentry and Firebase Analytics before the
 * profile is saved through DataManager. The consult profile is looked up by the stored patient id.
 * The PubNub config and any missing token are loaded first, then the profile is stored, PubNub is
 * re-initialised and FCM is registered.
 */
package com.galvoro.evrovik.data.source

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evrovik.entities.consult.ConsultPatient
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.chatv2.pubsub.PubNubUseCase
import com.galvoro.chatv2.pubsub.PubnubPref
import com.galvoro.core.util.HangOnJob
import com.galvoro.firebase.analytics.setupFirebaseAnalytics
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.fcm.EvroVikFcmHelper

import io.sentry.Sentry
import io.sentry.protocol.User

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@Singleton
class UserInfoUseCases @Inject constructor(
    private val evroVikService: PatientIamService,
    private val newConsultService: NewTeleConsultService,
    private val userPrefs: UserPrefs,
    private val fcmHelper: EvroVikFcmHelper,
    private val context: Context,
    private val dataManager: DataManager,
    private val pubNubUseCase: PubNubUseCase,
    private val pubnubPref: PubnubPref,
) {

    private val fetchApptProfileJob = HangOnJob<IamPatient> {
        // The `!!` throws if the response has no data, so no tracking id is set and nothing is
        // saved.
        with(evroVikService.userProfile().data!!) {
            userId.toString().also { id ->
                FirebaseCrashlytics.getInstance().setUserId(id)

                // Clears the scope's user, then sets a new User carrying only the id.
                Sentry.configureScope { s ->
                    s.user = null
                    User().also {
                        it.id = id
                        s.user = it
                    }
                }
                setupFirebaseAnalytics(
                    FirebaseAnalytics.getInstance(context),
                    id
                )
            }
            // Saved only after the tracking ids are set; `this` is the job's result.
            dataManager.saveIamPatient(this)
            this
        }
    }

    private val fetchConsultProfileJob = HangOnJob<ConsultPatient> {
        internalFetchConsultProfile()
    }

    fun fetchApptProfile(delayMillis: Long = 0) = fetchApptProfileJob.fetch(delayMillis)

    fun fetchConsultProfile(delayMillis: Long = 0) = fetchConsultProfileJob.fetch(delayMillis)

    /**
     * coroutineScope waits for both async children, and a failure in either one cancels the other
     * and propagates.
     */
    private suspend fun internalFetchConsultProfile(): ConsultPatient = coroutineScope {
        val patient = newConsultService.getPatientProfile(
            patientId = userPrefs.patientId
        ).let { dto ->
            (dto.data ?: error("Consult patient profile is empty"))
        }

        // Load the PubNub config and, if missing, a token in parallel before re-initialising PubNub
        listOf(
            async {
                pubNubUseCase.getPubnubConfig()
            },
            async {
                // A new token is requested only when the stored one is empty.
                if (pubnubPref.getToken().isEmpty()) pubNubUseCase.getNewToken()
            },
        ).forEach { it.await() }

        // Runs only after both awaits, so reInit sees the loaded config and token.
        userPrefs.setPatientProfile(patient)
        // A null userUUID is saved as an empty string.
        pubNubUseCase.saveUserUuid(patient.userUUID ?: "")
        pubNubUseCase.reInit()
        fcmHelper.register()

        patient
    }
}
