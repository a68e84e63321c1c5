/*
 * Carries the inputs of an appointment booking as one data class with nullable fields, which
 * Parceler serializes as a bean so it can be passed between Android components.
 */
package com.evrovik.entities.appt

import com.evrovik.entities.consult.VitalManagementInfo
import com.evrovik.entities.iam.doctor.IamDoctor
import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * Parceler builds instances through the annotated primary constructor, and the no-argument
 * secondary constructor sets every field to null as an empty starting value.
 */
@Parcel(Parcel.Serialization.BEAN) data class BookingApptInput @ParcelConstructor constructor(
    val doctorProfile: IamDoctor?            ,
    val clinic: ApptClinic?                  ,
    val patientFor: ApptPatient?             ,
    val timeSlot: ApptTimeSlot?              ,
    val apptType: ApptType?                  ,
    val fee: EstimateFee?                    ,
    val medias: List<ApptPhoto>?             ,
    val reason: String?                      ,
    val refAppt: ConfirmedAppt?              ,
    val hasWeightProgram: Boolean?           ,
    val weightProgram: VitalManagementInfo?  ,
    val paymentMethod: String?               ,
    val reschedule: Boolean?                 ,
) {constructor() : this(null, null, null, null, null, null, null, null, null,
    null, null, null, null) }
