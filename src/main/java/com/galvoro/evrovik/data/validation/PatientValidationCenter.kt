/*
 * Lists the profile fields a patient record is still missing, as an insertion-ordered set of
 * ProfileFields, with one overload each for IamPatient and ApptPatient. Both compare the record's
 * id with the patient id stored in UserPrefs. Another person's record is only checked for full
 * name and gender at birth, while the stored patient's own record gets the full set of checks.
 */
package com.galvoro.evrovik.data.validation

import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.ProfileFields
import com.evrovik.validation.ValidationUtil
import com.galvoro.evrovik.data.local.UserPrefs
import java.util.Calendar

class PatientValidationCenter(private val userPrefs: UserPrefs) {

    /**
     * For the stored patient, a field is added when its value is null or empty (email, phone
     * parts) or null or blank (name, ID number, address); the date of birth is added when it is
     * missing or rejected by ValidationUtil.correctDob. A record missing everything yields
     * DATE_OF_BIRTH, GENDER_AT_BIRTH, EMAIL, ID_NUMBER, PHONE_NUMBER, FULL_NAME, ADDRESS in that
     * order.
     */
    fun getServiceRequiredFields(patient: IamPatient): Set<ProfileFields> {
        val hasDob = patient.getDOB() != null
        val hasGender = patient.genderAtBrithEnum != null
        val hasPhoneCountry = !patient.phoneCountryCode.isNullOrEmpty()
        val hasPhoneNumber = !patient.phoneNumber.isNullOrEmpty()
        val validationFields = linkedSetOf<ProfileFields>()
        val fetchedPatientId = userPrefs.getPatientId()
        val isValidFullName =
            patient.fullName_.isNullOrBlank().not()
        // True only when the record has an id equal to the stored one; a null record id makes it
        // false even if the stored id is null too.
        val hasFullName = patient.id != null && fetchedPatientId == patient.id
        if (!hasFullName) {
            if (!isValidFullName) {
                validationFields.add(ProfileFields.FULL_NAME)
            }
            if (!hasGender) {
                validationFields.add(ProfileFields.GENDER_AT_BIRTH)
            }
            return validationFields
        }
        // A missing date gives false here, so DATE_OF_BIRTH is added only once either way.
        val isValidDOB = patient.getDOB()?.run {
            ValidationUtil.correctDob(Calendar.getInstance().apply { time = this@run })
        } ?: false
        val isValidEmail = patient.email.isNullOrEmpty()
        val isValidIdNumber = patient.idNumber.isNullOrBlank()
        val isValidAddress = patient.address.isNullOrBlank()
        if (!hasDob || !isValidDOB) {
            validationFields.add(ProfileFields.DATE_OF_BIRTH)
        }
        if (!hasGender) {
            validationFields.add(ProfileFields.GENDER_AT_BIRTH)
        }
        if (isValidEmail) {
            validationFields.add(ProfileFields.EMAIL)
        }
        if (isValidIdNumber) {
            validationFields.add(ProfileFields.ID_NUMBER)
        }
        // Missing either the country code or the number adds one PHONE_NUMBER entry.
        if ((!hasPhoneCountry || !hasPhoneNumber)) {
            validationFields.add(ProfileFields.PHONE_NUMBER)
        }
        if (!isValidFullName) {
            validationFields.add(ProfileFields.FULL_NAME)
        }
        if (isValidAddress) {
            validationFields.add(ProfileFields.ADDRESS)
        }
        return validationFields
    }

    /**
     * Same rules for appointment patients but without the email and phone checks, so the stored
     * patient's set holds at most five fields.
     */
    fun getServiceRequiredFields(patient: ApptPatient): Set<ProfileFields> {
        val hasDob = patient.DOB != null
        val validationFields = linkedSetOf<ProfileFields>()
        val fetchedPatientId = userPrefs.getPatientId()
        val isValidFullName = patient.fullName.isNullOrBlank().not()
        val hasFullName = patient.id != null && fetchedPatientId == patient.id
        val isValidGender = patient.genderAtBrithEnum != null
        if (!hasFullName) {
            if (!isValidFullName) {
                validationFields.add(ProfileFields.FULL_NAME)
            }
            if (!isValidGender) {
                validationFields.add(ProfileFields.GENDER_AT_BIRTH)
            }
            return validationFields
        }
        val isValidDOB = patient.DOB?.run {
            ValidationUtil.correctDob(Calendar.getInstance().apply { time = this@run })
        } ?: false
        val isValidIdNumber = patient.idNumber.isNullOrBlank()
        val isValidAddress = patient.address.isNullOrBlank()

        if (!hasDob || !isValidDOB) {
            validationFields.add(ProfileFields.DATE_OF_BIRTH)
        }
        if (!isValidGender) {
            validationFields.add(ProfileFields.GENDER_AT_BIRTH)
        }
        if (isValidIdNumber) {
            validationFields.add(ProfileFields.ID_NUMBER)
        }
        if (!isValidFullName) {
            validationFields.add(ProfileFields.FULL_NAME)
        }
        if (isValidAddress) {
            validationFields.add(ProfileFields.ADDRESS)
        }
        return validationFields
    }
}
