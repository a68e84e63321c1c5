/*
 * Requests service status for one doctor and returns that doctor's entry from the result, or null;
 * a null doctorId throws.
 */
package com.evrovik.manasocial.profile

import com.evrovik.entities.teleconsult.ServiceStatus

class DoctorServiceStatusFetch(
    private val vm: SocialProfileVMImpl,
    private val doctorId: Int?,
) {

    suspend operator fun invoke(): ServiceStatus? {
        return vm.patientActionProvider.fetchDoctorStatus(doctorIds = listOf(doctorId!!))[doctorId]
    }
}
