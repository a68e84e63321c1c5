/*
 * Holds the inputs of a consultation request as one immutable value that Parceler can put into and
 * read back from a Parcel. Every field is nullable and defaults to null, so callers set only what
 * they know and derive changed requests with the data class copy.
 */
package com.evrovik.entities.consult

import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.company.Company
import com.evrovik.entities.consult.service.ConsultFlow
import com.evrovik.entities.marketplace.PromotionCoupon

import java.math.BigDecimal

import kotlin.jvm.JvmStatic

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * With BEAN serialization and the ParcelConstructor annotation, Parceler rebuilds the object by
 * passing the stored values back through this constructor.
 */
@Parcel(Parcel.Serialization.BEAN)
data class RequestConsultData @ParcelConstructor constructor(
        val doctorId: Int? = null,
        val company: Company? = null,
        val reason: String? = null,
        val coupon: PromotionCoupon? = null,
        val patientFor: ApptPatient? = null,
        val allPatients: MutableList<ApptPatient>? = null,
        val medicalConditions: String? = null,
        val drugAllergies: String? = null,
        val photos: MutableList<Media>? = null,
        @Deprecated("user serviceId")
        val poolId: String? = null,
        val serviceId: String? = null,

        /**
         * should take from estimate service fee
         */
        @Deprecated("should take from estimate service fee")
        val subTotal: BigDecimal? = null,
        val medicineRequestId: String? = null,
        val doctorCurrency: String? = null,
        val consultExtraData: ConsultExtraData? = null,
        val weightProgram: VitalManagementInfo? = null,
        val htmlIntroContent: String? = null,
        val flow: ConsultFlow? = null) {

    companion object {
        /**
         * JvmStatic lets Java callers write RequestConsultData.createInstance without going
         * through Companion.
         */
        @JvmStatic
        fun createInstance(doctorId: Int?): RequestConsultData {
            // Only doctorId is set and every other field stays null, so passing null yields a
            // fully empty request.
            return RequestConsultData(doctorId = doctorId)
        }
    }
}
