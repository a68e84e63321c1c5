/*
 * Passes an IamPatient between profile screens through a Bundle, and holds the string keys for the
 * edit fields. sendPatientProfileBundle writes the patient under PATIENT_BUNDLE, and
 * getPatientProfileBundle reads it back from that same key.
 */
package com.galvoro.evrovik.ui.profile.common

import android.os.Build
import android.os.Bundle
import com.evrovik.entities.iam.patient.IamPatient

class ConstProfile {
    companion object {
        fun getPatientProfileBundle(bundle: Bundle): IamPatient? {
            // On API 33 (TIRAMISU) and newer, the typed getParcelable overload is used. Older
            // versions use the untyped call, with IamPatient inferred from the return type. Either
            // way the result is null when the key is absent.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(PATIENT_BUNDLE, IamPatient::class.java)
            } else {
                bundle.getParcelable(PATIENT_BUNDLE)
            }
        }

        fun sendPatientProfileBundle(patientProfile: IamPatient?): Bundle {
            return Bundle().apply {
                // A null patient is stored as a null entry, so reading it back yields null.
                putParcelable(PATIENT_BUNDLE, patientProfile)
            }
        }
    }
}

const val PATIENT_BUNDLE = "patient_bundle"

const val EDIT_NAME = "edit_name"
const val EDIT_PATIENT_ID = "edit_patient_id"
const val EDIT_DOB = "edit_dob"
const val EDIT_GENDER = "edit_gender"
const val EDIT_NATIONALITY = "edit_nationality"
const val EDIT_RESIDENCE_COUNTRY = "edit_residence_country"
const val EDIT_EMAIL = "edit_email"
const val EDIT_RELATIONSHIP = "edit_relationship"
const val EDIT_ADDRESS = "edit_address"
const val EDIT_DRUG_ALLERGY = "edit_drug_allergy"
const val EDIT_MEDICAL_CONDITION = "edit_medical_condition"

const val DELAY_BACK_PAGE = 0L
