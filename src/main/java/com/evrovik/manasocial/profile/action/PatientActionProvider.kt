package com.evrovik.manasocial.profile.action

import androidx.fragment.app.Fragment
import com.evrovik.entities.teleconsult.ServiceStatus
import com.evrovik.manasocial.profile.ProfileInput

/**
 * Contract for patient-facing actions rendered on a doctor's social profile.
 */
interface PatientActionProvider {
    /** Lifecycle hook called when the profile fragment is created. */
    fun onCreate(fragment: Fragment)

    /** Lifecycle hook called when the profile fragment's view is created. */
    fun onViewCreated()

    /** A patient taps "Consult via MANACon" on this doctor's card. */
    fun onConsultClick(input: ProfileInput)

    /** Whether the app runs in the SG market. */
    fun isSgMarket(): Boolean

    /** Patient taps "Find a clinic" — drive them to the in-person clinic search. */
    fun onClinicVisitClick(doctorId: Int)

    /** Patient-level online status of a set of doctors (e.g. for the card chip). */
    suspend fun fetchDoctorStatus(doctorIds: List<Int>): Map<Int, ServiceStatus>
}
