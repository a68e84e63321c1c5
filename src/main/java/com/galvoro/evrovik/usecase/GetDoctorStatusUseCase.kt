/*
 * Looks up chat availability for several doctors in one call and returns it keyed by doctor id.
 */
package com.galvoro.evrovik.usecase

import com.evrovik.entities.teleconsult.ServiceStatus
import com.galvoro.evrovik.data.remote.NewTeleConsultService

class GetDoctorStatusUseCase(val consultService: NewTeleConsultService) {
    suspend fun fetchDoctorStatus(doctorIds: List<Int>): Map<Int, ServiceStatus> {
        // A null doctor id becomes key 0, and when ids repeat, associate keeps the last entry.
        return consultService.getDoctorsServiceActivation(doctorIds).data.associate { (it.doctorId ?: 0) to ServiceStatus(it.availableChat) }
    }
}
