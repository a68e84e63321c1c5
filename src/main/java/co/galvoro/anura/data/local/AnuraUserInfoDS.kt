/*
 * Contract for reading the current patient, finding which profile fields are missing and patching
 * the profile, each result nullable.
 */
package co.galvoro.anura.data.local

import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.ProfileFields

interface AnuraUserInfoDS {
    val iamPatient: IamPatient?

    suspend fun getMissingFields(patient: IamPatient): Set<ProfileFields>?

    suspend fun patchProfile(patient: IamPatient): IamPatient?
}
