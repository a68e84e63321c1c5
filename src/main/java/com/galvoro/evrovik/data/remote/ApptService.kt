/*
 * Declares the Retrofit endpoints for appointments: counts, lookups and listings, reasons, types,
 * open days and time slots for a doctor at a clinic, fee estimates, file upload and delete,
 * booking, rescheduling, cancelling and invoices. Rx methods return a Single or Observable that
 * sends its request only when subscribed, while the suspend methods send it when called from a
 * coroutine. Paths have no leading slash, so each resolves under the base URL path of the Retrofit
 * instance.
 */
package com.galvoro.evrovik.data.remote

import com.evrovik.entities.appt.ApptPhoto
import com.evrovik.entities.appt.ApptTimeSlot
import com.evrovik.entities.appt.ApptType
import com.evrovik.entities.appt.ConfirmedAppt
import com.evrovik.entities.appt.CreateBookAppt
import com.evrovik.entities.appt.EstimateFee
import com.evrovik.entities.appt.RescheduleBookAppt
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.common.ObjectRecords
import com.evrovik.entities.common.ObjectListV2
import com.galvoro.evrovik.data.model.appointment.ApptCount
import com.galvoro.evrovik.data.model.appointment.CancelReasonRequest
import com.galvoro.evrovik.data.model.appointment.InlinePatientInfo
import com.galvoro.evrovik.data.model.appointment.InvoicePDF
import com.galvoro.evrovik.data.model.appointment.Reason
import com.galvoro.evrovik.data.model.appointment.RequestInvoiceEmail
import com.galvoro.evrovik.data.model.appointment.TimeSlot
import com.galvoro.evrovik.data.model.doctor.ApiStatus
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * These are version prefixes for the paths below: booking and rescheduleAppt use V1_4, and every
 * other call uses V1_3.
 */
const val V1_3 = "v1.3"
const val V1_4 = "v1.4"

interface ApptService {
    @GET("$V1_3/me/appointments/count")
    fun apptCount(): Single<ObjectItem<ApptCount>>

    /**
     * @deprecated Should use [getApptById]
     */
    @Deprecated("Should use getApptById()")
    @GET("$V1_3/me/appointments/{labReportId}")
    fun getAppointmentById(@Path("labReportId") doctorId: Int): Single<ConfirmedAppt>

    /**
     * The id type allows null, but Retrofit throws on a null path value before the request is
     * sent, so callers must pass a real id.
     */
    @GET("$V1_3/me/appointments/{apptId}")
    fun getApptById(@Path("apptId") apptId: Int?): Single<ConfirmedAppt>

    /**
     * @deprecated Should use [getDoctorApptDates]
     */
    @Deprecated("Should use getDoctorApptDates")
    @GET("$V1_3/doctors/{doctorId}/clinics/{clinicId}/days")
    fun getTimeSlotListGroupByDate(
            @Path("doctorId") doctorId: Int, @Path("clinicId") clinicId: Int,
            @Query("appointment_type_id") appointmentTypeId: Int, @Query("start_at") startTime: Long,
            @Query("end_at") endTime: Long): Observable<Array<TimeSlot>>

    /**
     * @deprecated Should use [getApptTimeSlots]
     */
    @Deprecated("Should use getApptTimeSlots")
    @GET("$V1_3/doctors/{doctorId}/clinics/{clinicId}/timetables")
    fun getTimeSlotList(
            @Path("doctorId") doctorId: Int, @Path("clinicId") clinicId: Int,
            @Query("appointment_type_id") appointmentTypeId: Int, @Query("start_at") startTime: Long,
            @Query("end_at") endTime: Long): Observable<List<ApptTimeSlot>>

    /**
     * Returns the earliest open slots for a clinic as a whole, while getAvailableTimesV2 narrows
     * this to one doctor.
     */
    @GET("$V1_3/timetables/earliest")
    fun getTimeSlotsByClinic(
        @Query("clinic_id") clinicId: Int
    ): Single<List<ApptTimeSlot>>

    /**
     * Retrofit omits null query values, so a null parentId sends the request without the parent_id
     * filter.
     */
    @GET("$V1_3/appointment-reasons")
    fun getListReasons(
        @Query("parent_id") parentId: Int?
    ): Single<List<Reason>>

    /**
     * Each of the three filters is optional, and any that is null is left out of the query string.
     */
    @GET("$V1_3/house-call-reasons")
    fun getListHouseCallReasons(
        @Query("appointment_type_id") appointmentTypeId: Int?,
        @Query("clinic_id") clinicId: Int?,
        @Query("doctor_id") doctorId: Int?
    ): Single<List<Reason>>

    @GET("$V1_3/appointment-types")
    fun getApptTypes(@Query("doctor_id") doctorId: Int): Single<List<ApptType>>

    /**
     * Uses the same endpoint as getTimeSlotListGroupByDate but returns a Single of ApptTimeSlot.
     * Null type or range values are dropped from the query, while null path ids still make
     * Retrofit throw.
     */
    @GET("$V1_3/doctors/{doctorId}/clinics/{clinicId}/days")
    fun getDoctorApptDates(
        @Path("doctorId") doctorId: Int?,
        @Path("clinicId") clinicId: Int?,
        @Query("appointment_type_id") appointmentTypeId: Int?,
        @Query("start_at") startTime: Long?,
        @Query("end_at") endTime: Long?
    ): Single<Array<ApptTimeSlot>>

    /**
     * Uses the same endpoint as getTimeSlotList, with the same null rules as getDoctorApptDates,
     * and returns an array instead of a list.
     */
    @GET("$V1_3/doctors/{doctorId}/clinics/{clinicId}/timetables")
    fun getApptTimeSlots(
        @Path("doctorId") doctorId: Int?,
        @Path("clinicId") clinicId: Int?,
        @Query("appointment_type_id") appointmentTypeId: Int?,
        @Query("start_at") startTime: Long?,
        @Query("end_at") endTime: Long?
    ): Single<Array<ApptTimeSlot>>

    @GET("$V1_3/doctors/{doctorId}/clinics/{clinicId}/timetables/earliest")
    fun getAvailableTimesV2(
        @Path("doctorId") doctorId: Int,
        @Path("clinicId") clinicId: Int
    ): Single<List<ApptTimeSlot>>

    /**
     * Besides doctor, clinic and type, this sends optional old_appointment_id, start_at_utc as a
     * String rather than a Long, use_points and patient_id, and any null value is omitted. The
     * result itself may be null.
     */
    @GET("$V1_3/doctors/{doctorId}/clinics/{clinicId}/estimate-appointment-fee")
    suspend fun getEstimateFree(
        @Path("doctorId") doctorId: Int?,
        @Path("clinicId") clinicId: Int?,
        @Query("appointment_type_id") appointmentTypeId: Int?,
        @Query("old_appointment_id") appointmentId: Int?,
        @Query("start_at_utc") startUtc: String?,
        @Query("use_points") useLoyaltyPoints: Boolean?,
        @Query("patient_id") patientId: Int?
    ): ObjectItem<EstimateFee>?

    @POST("$V1_3/me/appointments/{id}/patient-arrived")
    fun markPatientArrived(@Path("id") appointmentId: Int): Observable<ObjectItem<PatientIamService.ApiError>>

    /**
     * Sends multipart form data: file is a prebuilt part that carries its own name, while
     * description and is_public are named by the annotation. Retrofit skips any part passed as
     * null.
     */
    @Multipart
    @POST("$V1_3/files")
    suspend fun uploadPhoto(
        @Part file: MultipartBody.Part?,
        @Part("description") description: RequestBody?,
        @Part("is_public") isPublic: RequestBody?
    ): ApptPhoto

    /**
     * Sends CreateBookAppt as the request body, and the created appointment comes back wrapped in
     * ObjectItem.
     */
    @POST("$V1_4/patients/me/appointments")
    fun requestBookAppt(
        @Body param: CreateBookAppt
    ): Single<ObjectItem<ConfirmedAppt>>

    /**
     * Takes a RescheduleBookAppt body in place of the form fields used by rescheduleAppointment,
     * and returns ConfirmedAppt unwrapped.
     */
    @POST("$V1_4/patients/me/appointments/{appt_id}/reschedule")
    fun rescheduleAppt(
        @Path("appt_id") appointmentId: Int?,
        @Body param: RescheduleBookAppt
    ): Single<ConfirmedAppt>

    /**
     * @deprecated Should use [rescheduleAppt]
     */
    @Deprecated("Should use rescheduleAppt")
    @FormUrlEncoded
    @POST("$V1_3/me/appointments/{labReportId}/reschedule")
    fun rescheduleAppointment(
        @Path("labReportId") appointmentId: Int, @Field("doctor_timetable_id") timeSlotId: Int,
        @Field("patient_id") patientId: Int, @Field("reason_id") reasonId: String?,
        @Field("booking_reason") bookingReason: String?, @Field("extra_note") extraNote: String?,
        @Field("file_ids") fileIds: String?
    ): Single<ConfirmedAppt>

    /**
     * Both arguments are nullable in the signature, yet Retrofit throws for a null path id or a
     * null body.
     */
    @POST("$V1_3/me/appointments/{labReportId}/cancel")
    fun cancelAppointment(
        @Path("labReportId") appointmentId: Int?,
        @Body reasonRequest: CancelReasonRequest?
    ): Single<ApiStatus>

    @DELETE("$V1_3/files/{file_id}")
    fun deletePhoto(
        @Path("file_id") id: String?
    ): Single<ApiStatus>

    /**
     * Returns InlinePatientInfo items, the same type that getAllAppointment pages through.
     */
    @GET("$V1_3/me/appointments/queue-counter")
    suspend fun getInlinePatientInfo(): ObjectList<InlinePatientInfo>?

    @GET("$V1_3/me/appointments/{appointment_id}/invoice")
    fun getInvoicePDF(@Path("appointment_id") appointmentId: Int): Single<InvoicePDF>

    /**
     * Pages with offset and limit, and any filter or paging value left null is omitted.
     */
    @GET("$V1_3/me/appointments/list")
    fun getAppointmentsV2(
        @Query("doctor_id") doctorId: Int?,
        @Query("appointment_status_id") appointmentStatus: Int?,
        @Query("appointment_type_id") appointmentType: Int?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?
    ): Single<ObjectListV2<ConfirmedAppt>>

    /**
     * The appointment id is a String here, while the other calls take an Int, and a null id or
     * body fails before sending.
     */
    @POST("$V1_3/me/appointments/{appointment_id}/send-copy-invoice")
    fun requestAnInvoiceCopyViaEmail(
        @Path("appointment_id") appointmentId: String?,
        @Body request: RequestInvoiceEmail?
    ): Single<PatientIamService.ApiError>

    /**
     * The patient's appointments from `next` (epoch millis) on, in `order` ("asc" or "desc").
     */
    @GET("$V1_3/me/appointments")
    suspend fun getAllAppointment(
        @Query("order") order: String,
        @Query("next") next: Long
    ): ObjectRecords<InlinePatientInfo>
}
