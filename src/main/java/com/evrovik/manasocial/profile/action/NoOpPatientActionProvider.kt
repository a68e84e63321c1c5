package com.evrovik.manasocial.profile.action

import androidx.fragment.app.Fragment
import com.evrovik.entities.teleconsult.ServiceStatus
import com.evrovik.manasocial.profile.ProfileInput
import javax.inject.Inject

/**
 * Default implementation of [PatientActionProvider]. All methods are
 * no-ops or return defaults — no Consult UI, no doctor-status fetch, no
 * clinic-visit handling.
 */
class NoOpPatientActionProvider @Inject constructor() : PatientActionProvider {

    /**
     * The Int is ignored, and this builds the same instance as the injected constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : this()

    override fun onCreate(fragment: Fragment) = Unit
    override fun onViewCreated() = Unit

    override fun onConsultClick(input: ProfileInput) = Unit

    override fun isSgMarket(): Boolean = false

    override fun onClinicVisitClick(doctorId: Int) = Unit

    /**
     * No request is made, so a lookup by any doctor id finds no status.
     */
    override suspend fun fetchDoctorStatus(doctorIds: List<Int>): Map<Int, ServiceStatus> = emptyMap()
}
