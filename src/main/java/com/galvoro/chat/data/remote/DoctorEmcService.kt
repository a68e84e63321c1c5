/*
 * Declares the Retrofit endpoints for medical certificates: types, lists and details, approval,
 * payment, voiding, previews, doctor qualifications and fees. Rx calls return Single or Observable
 * and run only when subscribed, while suspend calls run inside a coroutine and throw on HTTP
 * errors. Paths are relative, so each resolves against the base URL of the Retrofit instance that
 * builds this interface. A nullable query argument left null is dropped from the URL, so one
 * endpoint serves several filters.
 */
package com.galvoro.chat.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.galvoro.chat.data.emc.ApiCertBody
import com.galvoro.chat.data.emc.CertDetail
import com.galvoro.chat.data.emc.EmcQualification
import com.galvoro.chat.data.emc.LatestMCInfo
import com.galvoro.chat.data.emc.MCType
import com.galvoro.chat.data.emc.MCTypeBody
import com.galvoro.chat.data.emc.McFee
import com.galvoro.chat.data.emc.McFeeBody
import com.galvoro.chat.data.emc.PatientRequestEmcBody
import com.galvoro.chat.data.emc.PayEmcBody
import com.galvoro.chat.data.emc.QualificationBody
import com.galvoro.chat.data.emc.RpPayEmc
import com.galvoro.chat.data.emc.TotalCert
import com.galvoro.chat.data.emc.TotalMcCount
import com.galvoro.core.util.RestApiUtil
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DoctorEmcService {

    /**
     * The response body is parsed as ApiError rather than as a certificate type.
     */
    @DELETE("types/{type_id}/")
    fun deleteMCType(@Path(value = "type_id") id: String): Single<ApiError>

    @POST("types/")
    fun createMCType(@Body certBody: MCTypeBody): Single<ObjectItem<MCType>>

    /**
     * Partial update of one type, using the same body shape as creation.
     */
    @PATCH("types/{type_id}/")
    fun updateMCType(
        @Path(value = "type_id") id: String,
        @Body certBody: MCTypeBody
    ): Single<ObjectItem<MCType>>

    @GET("types/")
    fun getMCTypes(): Single<ObjectList<MCType>>

    /**
     * A null page or page_size is left out of the request.
     */
    @GET("digi-types/")
    fun getDigiMCTypes(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<ObjectList<MCType>>

    /**
     * status and paging are always sent, and thread_id is dropped when null.
     */
    @GET("certificates/")
    fun getCertListByDoctor(
        @Query("status") status: Int,
        @Query("thread_id") thread_id: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<ObjectList<CertDetail>>

    /**
     * Rx form of the detail call; the deprecation points callers to the suspend variants below.
     */
    @Deprecated("Use suspend")
    @GET("certificates/{cert_id}/")
    fun getCertDetail(
        @Path("cert_id") certId: String
    ): Single<ObjectItem<CertDetail>>

    /**
     * The nullable return type means a successful response without a body yields null rather than
     * an error.
     */
    @GET("certificates/{cert_id}")
    suspend fun getEmc(
        @Path("cert_id") certId: String,
    ): ObjectItem<CertDetail>?

    @GET("certificates/")
    suspend fun getEmcByPatient(
        @Query("status") status: Int?,
        @Query("consult_id") consultId: Int?,
        @Query("page_size") size: Int
    ): ObjectList<CertDetail>?

    @GET("certificates/{cert_id}/")
    suspend fun getCertDetailV2(
        @Path("cert_id") certId: Int?
    ): ObjectItem<CertDetail>?

    @POST("certificates/{cert_id}/approval/")
    fun updateCert(@Path("cert_id") certId: String, @Body body: ApiCertBody): Single<ObjectItem<Any>>

    /**
     * Same endpoint as updateCert, but the caller's RequestBody is sent as given, without Gson
     * conversion.
     */
    @POST("certificates/{cert_id}/approval/")
    fun updateDigiCert(
        @Path("cert_id") certId: String,
        @Body certificate: RequestBody
    ): Single<ObjectItem<Any>>

    /**
     * The Observable emits the single parsed response and then completes.
     */
    @POST("certificates/")
    fun requestEmc(
        @Body patientRequestEmcBody: PatientRequestEmcBody
    ): Observable<ObjectItem<PatientRequestEmcBody>>

    @GET("certificates/latest/")
    fun getLatestCert(): Single<ObjectItem<LatestMCInfo>>

    /**
     * Returns the raw ResponseBody, so the caller reads the preview content itself; any argument
     * left null is not sent.
     */
    @GET("certificates/preview")
    fun getPreview(
        @Query("patient_name") patientName: String?,
        @Query("patient_nric") patientNric: String?,
        @Query("days") days: Int?,
        @Query("start_date") startDate: String?,
        @Query("cert_type_id") mcType: Int?,
        @Query("sign_file_id") signFileId: String?,
        @Query("clinic_id") clinicId: Int?,
        @Query("patient_id") pId: Int?,
        @Query("qualification") qualification: String?,
        @Query("diagnosis") diagnosis: String?,
        @Query("for_patient_id") familyMemberId: Int?
    ): Single<ResponseBody>

    @GET("annex/preview/")
    fun getPreviewAnnex(
        @Query("clinic_id") clinicId: Int
    ): Single<ResponseBody>

    @GET("doctors/{doctor_id}/qualification/")
    fun getQualifications(
        @Path("doctor_id") doctorId: Int
    ): Single<ObjectItem<EmcQualification>>

    /**
     * The response uses the same type as getQualifications.
     */
    @POST("doctors/{doctor_id}/qualification/")
    fun postQualification(
        @Path("doctor_id") doctorId: Int,
        @Body body: QualificationBody
    ): Single<ObjectItem<EmcQualification>>

    @GET("doctors/{doctor_id}/cert-fee/")
    fun getMCFee(@Path("doctor_id") doctorId: Int): Single<ObjectItem<McFee>>

    /**
     * Fee lookup without a doctor id, unlike getMCFee, which is per doctor.
     */
    @GET("certificates/fee/")
    fun getEvroVikCertFee(): Single<ObjectItem<McFee>>

    @PATCH("doctors/{doctor_id}/cert-fee/")
    fun updateMCFee(
        @Path("doctor_id") doctorId: Int,
        @Body certBody: McFeeBody
    ): Single<ObjectItem<McFee>>

    @GET("doctors/{doctor_id}/total-cert-type/")
    fun getTotalCert(@Path("doctor_id") doctorId: Int): Single<ObjectItem<TotalCert>>

    @POST("certificates/{cert_id}/pay/")
    fun payEmcFee(@Path("cert_id") certId: String, @Body payEmcBody: PayEmcBody): Single<ObjectItem<RpPayEmc>>

    /**
     * Paged history for one patient; a null filter is left out of the query.
     */
    @GET("certificates/history")
    suspend fun getMcHistory(
        @Query("patient_id") patientId: Int?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
    ): ObjectList<CertDetail>?

    @GET("certificates/count")
    suspend fun getMcCount(
        @Query("patient_id") patientId: Int?,
        @Query("consult_service_id") problemId: String? = null,
    ): ObjectItem<TotalMcCount>?

    @POST("certificates/{cert_id}/void")
    suspend fun voidCert(
        @Path("cert_id") certId: Int?
    )

    /**
     * Gson model of an error body; getErrorMessage lets code typed to RestApiUtil.ErrorMessage
     * read its text.
     */
    class ApiError : RestApiUtil.ErrorMessage() {
        // @Expose only matters if the Gson instance is built to exclude unexposed fields.
        @SerializedName("status_code")
        @Expose
        var statusCode: Int? = null

        @SerializedName("code")
        @Expose
        var code: Int? = null

        @SerializedName("message")
        @Expose
        var message: String? = null

        // Falls back to an empty string when the body had no message.
        override fun getErrorMessage(): String = message ?: ""
    }
}
