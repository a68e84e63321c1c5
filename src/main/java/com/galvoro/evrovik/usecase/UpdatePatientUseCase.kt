/*
 * Saves a patient profile, sending it to the family update or to the signed-in user's profile
 * patch depending on whether the id matches the one in preferences.
 */
package com.galvoro.evrovik.usecase

import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.evrovik.data.remote.DataManager
import io.reactivex.Single

class UpdatePatientUseCase(private val dataManager: DataManager) {
    suspend fun updatePatientProfile(patientId: Int?, body: IamPatient): IamPatient {
        val currentPatientId = dataManager.userPrefs.patientId
        // Any id that differs from the stored patient id is treated as a family member's.
        return if (patientId != currentPatientId) {
            updateFamilyPatientInfo(patientId, body)
        } else {
            updateUserPatientInfo(body)
        }
    }

    /**
     * A null id is sent as 0.
     */
    suspend fun updateFamilyPatientInfo(patientId: Int?, body: IamPatient) = dataManager.updateFamily(patientId ?: 0, body)

    /**
     * Rx form of the profile patch, returning a Single instead of suspending.
     */
    fun updateProfileSomeFields(info: IamPatient): Single<IamPatient> {
        return dataManager.patchProfileRx(info)
    }

    suspend fun updateUserPatientInfo(body: IamPatient) = dataManager.patchProfile(body)
}
