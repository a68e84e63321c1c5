/*
 * Callbacks for the contact and medicine edit taps raised by InfoPatientMedicineVH.
 */
package com.galvoro.chat.ui.prescription

interface OnEditPrescriptionListener {
    fun editContactInfo()
    fun editMedicines()
}
