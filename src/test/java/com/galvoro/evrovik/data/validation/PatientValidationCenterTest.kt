/*
 * Checks which ProfileFields PatientValidationCenter reports as missing, depending on whether a
 * patient's id matches the patient id stored in UserPrefs. Patient 7 matches and has a name,
 * gender and phone country code. It is still missing date of birth, email, ID number, phone number
 * and address, in that order. Patient 8 does not match and has no fields set, yet only name and
 * gender at birth are reported.
 */
package com.galvoro.evrovik.data.validation

import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.ProfileFields
import com.galvoro.evrovik.data.local.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PatientValidationCenterTest {
    private val prefs = UserPrefs(RuntimeEnvironment.getApplication())

    @Test
    fun signedInPatientNeedsEveryServiceFieldOthersOnlyNameAndGender() {
        prefs.setPatientId(7)
        val center = PatientValidationCenter(prefs)
        val bare = IamPatient(id = 7, fullName_ = "Ann Lee", genderAtBirth = "female", phoneCountryCode = "+65")
        assertEquals(
            listOf(ProfileFields.DATE_OF_BIRTH, ProfileFields.EMAIL, ProfileFields.ID_NUMBER,
                ProfileFields.PHONE_NUMBER, ProfileFields.ADDRESS),
            center.getServiceRequiredFields(bare).toList()
        )
        // a family member is checked for full name and gender at birth only
        assertEquals(
            listOf(ProfileFields.FULL_NAME, ProfileFields.GENDER_AT_BIRTH),
            center.getServiceRequiredFields(IamPatient(id = 8)).toList()
        )
    }
}
