/*
 * Parcelable arguments for the small booking screen, holding an optional doctor, clinic, time
 * slot, type, reference appointment and weight-program flag. The companion factories set some of
 * these values and record the matching FIELD_ codes in lockFields.
 */
package com.galvoro.evrovik.ui.appointment.bookv2

import com.evrovik.entities.appt.ApptTimeSlot
import com.evrovik.entities.appt.ApptType
import com.evrovik.entities.appt.ConfirmedAppt
import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * BEAN serialization with the annotated constructor lets Parceler rebuild instances through that
 * constructor.
 */
@Parcel(Parcel.Serialization.BEAN)
data class BookApptSmallInput @ParcelConstructor constructor(
    val doctorId: Int? = null,
    val clinicId: Int? = null,
    val timeSlot: ApptTimeSlot? = null,
    val apptType: ApptType? = null,
    val lockFields: Set<Int>? = null,
    val refAppt: ConfirmedAppt? = null,
    val hasWeightProgram: Boolean? = null,
) {
    /**
     * These codes are the values stored in lockFields, so each one must stay distinct.
     */
    companion object {
        const val FIELD_DOCTOR_ID = 1
        const val FIELD_CLINIC_ID = 2
        const val FIELD_APPT_TYPE = 3

        @JvmStatic
        fun newArgsForClinic(clinicId: Int?) =
            BookApptSmallInput().copy(clinicId = clinicId, lockFields = setOf(FIELD_CLINIC_ID))

        @JvmStatic
        fun newArgsForDoctor(doctorId: Int?) =
            BookApptSmallInput().copy(doctorId = doctorId, lockFields = setOf(FIELD_DOCTOR_ID))

        /**
         * Three codes are locked even when the values passed in are null; timeSlot is set but has
         * no lock code.
         */
        @JvmStatic
        fun newArgsForTimeSlot(
            doctorId: Int?,
            clinicId: Int?,
            apptType: ApptType?,
            timeSlot: ApptTimeSlot?
        ) = BookApptSmallInput().copy(
            doctorId = doctorId,
            clinicId = clinicId,
            timeSlot = timeSlot,
            apptType = apptType,
            lockFields = setOf(FIELD_CLINIC_ID, FIELD_DOCTOR_ID, FIELD_APPT_TYPE)
        )
    }
}
