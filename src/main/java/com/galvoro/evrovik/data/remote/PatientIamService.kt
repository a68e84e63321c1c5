/*
 * Declares the Retrofit endpoints for the signed-in patient's profile, relatives' profiles, doctor
 * and clinic lookups, trusted doctor, clinic and company links, and account registration, plus the
 * Gson models for error bodies. Retrofit turns each annotated method into an HTTP call against its
 * base URL. Suspend methods return the parsed body or throw on failure. Single methods defer the
 * call until subscribed. Methods returning Response hand the status back as a value instead of
 * throwing. Several routes exist in both a Single and a suspend form, so either calling style
 * reaches the same endpoint.
 */
package com.galvoro.evrovik.data.remote

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.appt.ResendRegistrationOtp
import com.evrovik.entities.appt.RpCreateAccount
import com.evrovik.entities.appt.VerifyRegistration
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.company.Company
import com.evrovik.entities.iam.JustMessage
import com.evrovik.entities.iam.auth.response.RefreshAccessTokenResponse
import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.iam.patient.CreateAccountPatient
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.manapay.MaNaPayPatient
import com.galvoro.core.util.RestApiUtil
import com.galvoro.evrovik.data.model.appointment.RequestUpdatePhone
import com.galvoro.evrovik.data.model.appointment.UpdatePhoneNumber
import com.galvoro.evrovik.data.model.home.Doctor
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface PatientIamService {
    /**
     * Takes no id: the literal segment me is sent, so which patient is returned depends only on
     * the request, not on any argument.
     */
    @GET("patients/me")
    suspend fun userProfile(): ObjectItem<IamPatient>

    /**
     * A partial update of the same me route also exposed as patchProfileRx; Retrofit rejects a
     * null body when the call is built, so a patient must be supplied despite the nullable type.
     */
    @PATCH("patients/me")
    suspend fun patchProfile(@Body patient: IamPatient?): ObjectItem<IamPatient>

    /**
     * Returns Unit, so the response body is discarded and only a thrown exception signals that the
     * change failed.
     */
    @POST("auth/phone/change")
    suspend fun changePhoneNumber(@Body param: UpdatePhoneNumber)

    /**
     * Creates a relative profile; the Single performs the request only once subscribed and emits
     * the created patient.
     */
    @POST("patients/relatives")
    fun addPatient(@Body patient: IamPatient?): Single<ObjectItem<IamPatient>>

    /**
     * Same route as getPatientsV2, wrapped in an Rx Single instead of a suspend call.
     */
    @Deprecated("Should use getPatientsV2()")
    @GET("patients/relatives")
    fun getPatients(): Single<ObjectList<IamPatient>>

    @GET("patients/relatives")
    suspend fun getPatientsV2(): ObjectList<IamPatient>

    /**
     * patientId fills the path segment, e.g. 42 gives patients/42.
     */
    @GET("patients/{patientId}")
    fun getPatientById(@Path("patientId") patientId: Int): Single<ObjectItem<IamPatient>>

    /**
     * Retrofit rejects a null path value, so clinicId must hold a value when called.
     */
    @GET("clinics/{clinicId}")
    suspend fun getClinicById(@Path("clinicId") clinicId: Int?): ObjectItem<IamClinic>

    /**
     * userId travels as a query parameter, e.g. doctorId 7 and userId 3 give doctors/7?user_id=3.
     */
    @GET("doctors/{doctorId}")
    fun getDoctorById(
        @Path("doctorId") doctorId: Int,
        @Query("user_id") userId: Int,
    ): Single<ObjectItem<IamDoctor>>

    /**
     * A null doctorId is rejected when the path is built, while a null userId just drops user_id
     * from the URL, since Retrofit omits null query values.
     */
    @GET("doctors/{doctorId}")
    suspend fun getDoctorByIdV3(
        @Path("doctorId") doctorId: Int?,
        @Query("user_id") userId: Int?,
    ): ObjectItem<IamDoctor>

    /**
     * Shares the doctors/{...} route with the id lookups; the segment is a string, so any slug
     * text is placed in the path URL-encoded.
     */
    @GET("doctors/{slug}")
    suspend fun getDoctorBySlug(
        @Path("slug") slug: String?,
    ): ObjectItem<IamDoctor>

    @GET("clinics/{clinicId}/doctors")
    suspend fun getClinicDoctors(
        @Path("clinicId") clinicId: Int?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
    ): ObjectList<IamDoctor>

    @GET("doctors/{doctorId}")
    fun getDoctorProfile(
        @Path("doctorId") doctorId: Int,
    ): Single<ObjectItem<IamDoctor>>

    @PATCH("patients/me")
    fun patchProfileRx(@Body patient: IamPatient?): Single<ObjectItem<IamPatient>>

    /**
     * Targets the patient given by id, unlike patchProfile, which always addresses me.
     */
    @PATCH("patients/{id}")
    suspend fun updatePatientProfile(
        @Path("id") patientId: Int?,
        @Body patient: IamPatient?,
    ): ObjectItem<IamPatient>

    @PATCH("patients/{id}")
    fun updatePatientProfileRx(
        @Path("id") patientId: Int?,
        @Body patient: IamPatient?,
    ): Single<ObjectItem<IamPatient>>

    /**
     * Returns the raw ResponseBody unparsed, so no response model is needed for the delete.
     */
    @DELETE("patients/{id}")
    fun deletePatient(@Path("id") id: Int?): Single<ResponseBody>

    /**
     * The name argument is sent as search_term; null paging or name values are left out of the
     * query.
     */
    @GET("doctors")
    fun getDoctors(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("search_term") name: String?,
    ): Single<ObjectList<Doctor>>

    @GET("doctors")
    suspend fun getDoctorBySpecialist(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("specialist_id") specialistId: Int?,
    ): ObjectList<IamDoctor>

    // Doctor - Patient relationship ship
    @GET("patients/doctors")
    suspend fun getTrustedDoctors(): ObjectList<IamDoctor>

    /**
     * Returns Unit, so success means no exception; its counterpart unTrustDoctor returns
     * Response<Unit>, so a failing status comes back as a value instead of being thrown.
     */
    @POST("patients/doctors/{doctorId}")
    suspend fun trustDoctor(@Path("doctorId") doctorId: Int?)

    @DELETE("patients/doctors/{doctorId}")
    suspend fun unTrustDoctor(@Path("doctorId") doctorId: Int?): Response<Unit>

    // Clinic - Patient relationship ship
    @GET("patients/clinics")
    suspend fun trustedClinics(): ObjectList<IamClinic>

    /**
     * clinicId is non-null here, unlike the nullable ids of the doctor variants.
     */
    @POST("patients/clinics/{clinicId}")
    suspend fun trustClinic(@Path("clinicId") clinicId: Int)

    @DELETE("patients/clinics/{clinicId}")
    suspend fun unTrustClinic(@Path("clinicId") clinicId: Int): Response<Unit>

    // Company - Patient relationship ship
    @GET("companies")
    suspend fun getCompanies(@Query("name") keyword: String?): ObjectList<Company>

    @POST("patients/companies/{company_id}")
    suspend fun addCompany(@Path("company_id") companyId: Int?): ObjectItem<Company>

    @DELETE("patients/companies/{company_id}")
    suspend fun removeCompany(@Path("company_id") companyId: Int?): Response<Unit>

    // Find MaNaPay Patient
    @GET("patients/idnumber/{idnumber}")
    suspend fun findPatientByIdNumber(
        @Path("idnumber") idNumber: String?,
    ): ObjectItem<MaNaPayPatient>

    /**
     * Declared nullable, so an empty response body yields null instead of an error.
     */
    @POST("auth/magiclink")
    suspend fun checkNewEmail(@Body param: RequestUpdatePhone): ObjectItem<JustMessage>?

    @POST
    suspend fun createAccountPatient(
        @Url url: String,
        @Body body: CreateAccountPatient,
    ): ObjectItem<RpCreateAccount>?

    @POST
    suspend fun verifyRegistration(
        @Url url: String,
        @Body param: VerifyRegistration,
    ): ObjectItem<RefreshAccessTokenResponse>?

    @POST("patients/resend-registration-otp")
    suspend fun resendOtpRegistration(@Body param: ResendRegistrationOtp)

    /**
     * Gson model of an error body; SerializedName maps the snake_case JSON keys, and every field
     * is nullable because any key may be missing.
     */
    data class ApiError(
        @SerializedName("error_code")
        val errorCode: Int?,
        @SerializedName("error_message")
        private val errorMessage: String?,
        @SerializedName("http_code")
        val httpCode: Int?,
        @SerializedName("status")
        val status: Boolean?,
        @SerializedName("validates")
        val validates: List<FieldValidate>?,
    ) : RestApiUtil.ErrorMessage() {

        // Exposes the private message through the base class, returning an empty string when the
        // key is absent or null.
        override fun getErrorMessage(): String = errorMessage ?: ""

    }

    /**
     * One entry of validates, pairing a field name with its message.
     */
    data class FieldValidate(
        @SerializedName("field")
        val field: String?,
        @SerializedName("message")
        val message: String?,
    )

}
