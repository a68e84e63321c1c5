/*
 * Declares Retrofit endpoints for a doctor's patient subscriptions, fee settings and
 * blood-pressure records. Each one returns an RxJava Single, which sends its request only once
 * subscribed and then emits one converted result or an error. Doctor and patient ids go into the
 * URL path and are mostly Int, while getPatientData takes the patient id as a String.
 */
package com.evrovik.api.service

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.omron.CurrencyFee
import com.evrovik.entities.omron.FeeSettings
import com.evrovik.entities.omron.PatientBPData
import com.evrovik.entities.omron.PatientSingleBPData
import com.evrovik.entities.omron.PatientSubscription
import com.evrovik.entities.omron.UpdatePatientSubscriptionBody

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OmronService {

    @GET("doctors/{doctor_id}/patients")
    fun getPatientsList(@Path("doctor_id") doctorId: Int): Single<ObjectList<PatientSubscription>>

    @GET("doctors/{doctor_id}/patients/{patient_id}/subscription")
    fun getSinglePatient(
        @Path("doctor_id") doctorId: Int?,
        @Path("patient_id") patientId: Int?
    ): Single<ObjectItem<PatientSubscription>>

    @PUT("subscription")
    fun updatePatientSubscription(
        @Body body: UpdatePatientSubscriptionBody?
    ): Single<ObjectItem<String>>

    @GET("min-fees")
    fun getSettingFees(): Single<ObjectList<CurrencyFee>>

    @GET("doctors/{doctor_id}/fees")
    fun getFeeSettings(
        @Path("doctor_id") doctorId: Int?,
        @Query("currency") currency: String?
    ): Single<ObjectItem<FeeSettings>>

    /**
     * Returns the raw ResponseBody, so the caller gets the server's reply unconverted rather than
     * as an ObjectItem.
     */
    @PUT("doctors/{doctor_id}/fees")
    fun updateFeeSettings(
        @Path("doctor_id") doctorId: Int?,
        @Body body: FeeSettings?
    ): Single<ResponseBody>

    /**
     * A null startDate or endDate is left out of the query string rather than sent empty.
     */
    @GET("patients/{patient_id}")
    fun getPatientData(
        @Path("patient_id") patientId: String?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?
    ): Single<ObjectItem<PatientBPData>>

    @GET("patients/{patient_id}/measurements/{record_id}")
    fun getPatientSingleData(
        @Path("patient_id") patientId: Int?,
        @Path("record_id") recordId: String
    ): Single<ObjectItem<PatientSingleBPData>>
}
