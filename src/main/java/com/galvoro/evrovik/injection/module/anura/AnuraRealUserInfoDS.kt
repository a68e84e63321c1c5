/*
 * Exposes the signed-in patient and profile updates to the anura module by delegating to
 * DataManager, while working out which required profile fields are missing locally from the
 * patient object.
 */
package com.galvoro.evrovik.injection.module.anura

import co.galvoro.anura.data.local.AnuraUserInfoDS
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.ProfileFields
import com.galvoro.evrovik.data.remote.DataManager

class AnuraRealUserInfoDS(
    @JvmField val dataManager: DataManager
) : AnuraUserInfoDS {
    /**
     * Read again on each access, so it reflects whatever patient userPrefs holds at that moment,
     * or null.
     */
    override val iamPatient: IamPatient? get() = dataManager.userPrefs.iamPatient

    override suspend fun getMissingFields(patient: IamPatient): Set<ProfileFields> {
        val missingFields = mutableSetOf<ProfileFields>()
        val gender = patient.genderAtBirth
        val dob = patient.getDOB()

        if (gender == null) {
            missingFields.add(ProfileFields.GENDER_AT_BIRTH)
        }
        if (dob == null) {
            missingFields.add(ProfileFields.DATE_OF_BIRTH)
        }
        // Empty when both values are present; a patient lacking both yields a set of two entries.
        return missingFields
    }

    override suspend fun patchProfile(patient: IamPatient): IamPatient {
        return dataManager.patchProfile(patient)
    }
}
