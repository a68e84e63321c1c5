/*
 * Decides whether the signed-in patient must complete profile fields before buying. It posts that
 * decision, paired with the interrupt flag, to checkProfileLD.
 */
package com.galvoro.evrovik.ui.personalcare

import com.galvoro.evrovik.data.extensions.filterFirstStep
import com.galvoro.evrovik.data.extensions.toSimplePatient
import com.galvoro.evrovik.ui.appointment.book.AddInfoInput
import com.galvoro.evrovik.ui.appointment.book.PatientMissInfo

internal suspend fun BuyProductsVM.checkPatientInfoWork(allowInterrupt: Boolean) {
    val patient = userPrefs.iamPatient
    // Without a patient there are no required fields and needToEdit is false, so the !! below is
    // reached only with a non-null patient.
    val requiredFields =
        patient?.let { patientValidationCenter.getServiceRequiredFields(it) }
            ?: emptySet()
    val needToEdit = patient?.editable ?: false
    // When the patient has no address, it is taken from the current delivery info. Only first-step
    // fields are requested.
    val value = if (needToEdit) {
        //need to validate patient info
        AddInfoInput(
            firstMissInfo = PatientMissInfo(
                patient = patient!!.toSimplePatient().apply { if (address == null) this.address = deliveryInfoLV.value?.address },
                fields = requiredFields.filterFirstStep(),
            )
        )

    } else null
    // A null second value means no edit is needed. postValue can be called off the main thread, as
    // checkPatientInfoDispatch does.
    checkProfileLD.postValue(allowInterrupt to value)
}
