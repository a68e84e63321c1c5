/*
 * Carries out the patient actions for a doctor profile screen. Doctor status lookups go to the use
 * case, and the market check reads the stored patient. The other actions run through the host
 * fragment saved in onCreate, so onCreate must run before any click handler. Each click opens
 * either clinic-visit booking or the teleconsult request wizard, and then logs a Firebase
 * Analytics event if analytics is initialized.
 */
package com.galvoro.evrovik.ui.social

import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.teleconsult.ServiceStatus
import com.evrovik.manasocial.profile.ProfileInput
import com.evrovik.manasocial.profile.action.PatientActionProvider
import com.evrovik.manasocial.utils.isSGMarket
import com.galvoro.core.mvvm.DialogDisplayTool
import com.galvoro.core.mvvm.UiContext
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.ui.appointment.bookv2.BookApptSmallInput
import com.galvoro.evrovik.ui.appointment.bookv2.firststep.BookClinicVisitV2Fragment
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity
import com.galvoro.evrovik.usecase.GetDoctorStatusUseCase

import javax.inject.Inject

class PatientActionProviderImpl @Inject constructor(
    private val userPref: UserPrefs,
    private val getDoctorStatusUseCase: GetDoctorStatusUseCase
) : PatientActionProvider {

    /**
     * This is unset until onCreate runs. A click handler that reads it earlier throws.
     */
    lateinit var host: Fragment

    override suspend fun fetchDoctorStatus(doctorIds: List<Int>): Map<Int, ServiceStatus> {
        return getDoctorStatusUseCase.fetchDoctorStatus(doctorIds)
    }

    override fun isSgMarket(): Boolean {
        // A null result from the market check counts as false.
        return userPref.iamPatient.isSGMarket() == true
    }

    override fun onCreate(fragment: Fragment) {
        // Only a fragment that is both a dialog display tool and a UI context is accepted. Any
        // other fragment throws instead of becoming the host.
        if (fragment is DialogDisplayTool && fragment is UiContext)
            host = fragment
        else
            throw IllegalArgumentException("Fragment must implement DialogDisplayTool and UiContext")
    }

    override fun onViewCreated() {
    }

    override fun onClinicVisitClick(doctorId: Int) {
        // Booking opens in a generic activity that holds the booking fragment, with arguments
        // built from the doctor id only.
        host.startActivity(
            OpenActivity2.getIntent(
                host.requireContext(),
                fragmentClass = BookClinicVisitV2Fragment::class.java,
                args = BookClinicVisitV2Fragment.newArgs(
                    BookApptSmallInput.newArgsForDoctor(doctorId)
                )
            )
        )

        // The event is logged only after the activity has been started, and only when analytics is
        // initialized. Both click handlers log "click_button" and tell the actions apart by item
        // name.
        if (isAnalyticsInitialized())
            getFirebaseAnalytics().logEvent("click_button") {
                param(FirebaseAnalytics.Param.ITEM_NAME, "Clinic Visit")
            }
    }

    override fun onConsultClick(input: ProfileInput) {
        // If the profile has no doctor id, this opens nothing and logs no event.
        input.doctorId?.let { doctorId ->
            host.startActivity(
                RequestConsultWizardActivity.makeIntent(
                    host.requireContext(),
                    requestConsultData = RequestConsultData.createInstance(doctorId),
                )
            )
            if (isAnalyticsInitialized())
                getFirebaseAnalytics().logEvent("click_button") {
                    param(FirebaseAnalytics.Param.ITEM_NAME, "Teleconsult")
                }
        }
    }


}
