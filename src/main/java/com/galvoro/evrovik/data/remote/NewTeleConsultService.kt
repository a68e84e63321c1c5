/*
 * Declares a Retrofit HTTP API for teleconsultation. It covers creating, looking up, cancelling
 * and rating consults, estimating and paying fees on memorandums and POS records, and querying
 * doctors, services, pools and patients. Retrofit generates the implementation, so each method
 * maps to one request built only from its annotations. Calls come in two styles: RxJava Single
 * methods send the request when subscribed, while suspend methods run inside a coroutine and
 * return the decoded body. Most responses are wrapped in ObjectItem for one record or ObjectList
 * for many.
 */
package com.galvoro.evrovik.data.remote

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.consult.ConsultFee
import com.evrovik.entities.consult.ConsultPatient
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.consult.ConsultRequestBody
import com.evrovik.entities.consult.DoctorInfoNewChat
import com.evrovik.entities.consult.FeeSetting
import com.evrovik.entities.consult.MemoDetail
import com.evrovik.entities.consult.service.ConsultServiceAvailableResult
import com.evrovik.entities.consult.service.ConsultServiceConfig
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.DoctorStatus
import com.galvoro.chat.v2.model.CancelConsultBody
import com.galvoro.chat.v2.model.CancelReason
import com.galvoro.chat.v2.model.DoctorIdsBody
import com.galvoro.chat.v2.model.FcmTokenBody
import com.galvoro.chat.v2.model.Feedback
import com.galvoro.chatv2.model.settings.ConfigFee
import com.galvoro.chatv2.model.teleconsult.SimpleUser
import com.galvoro.evrovik.data.model.teleconsult.AcceptInvitationBody
import com.galvoro.evrovik.data.model.teleconsult.EstimateConsultRequest
import com.galvoro.evrovik.data.model.teleconsult.EstimateServiceFeeRequest
import com.galvoro.evrovik.data.model.teleconsult.EstimatedQuickPayment
import com.galvoro.evrovik.data.model.teleconsult.MakePaymentBody
import com.galvoro.evrovik.data.model.teleconsult.NumOfConsultStatus
import com.galvoro.evrovik.data.model.teleconsult.POSDetail

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Relative paths resolve against the base URL of the Retrofit instance that creates this
 * interface. A null Path argument makes Retrofit throw IllegalArgumentException before sending,
 * while a null Query argument is simply left out of the URL.
 */
interface NewTeleConsultService {
    /**
     * The consult id is nullable only in Kotlin; the path needs it, so callers must pass a real
     * id.
     */
    @GET("consults/{consult_id}/consult-fee")
    fun getConsultFee(@Path("consult_id") consultId: Int?): Single<ObjectItem<ConsultFee>>

    /**
     * With the default null pool id, the pool_id query is omitted and the request carries no pool
     * filter.
     */
    @Deprecated("Use estimateConsult instead")
    @GET("configs/system-fee")
    suspend fun getConfigFee(@Query("pool_id") poolId: String? = null): ObjectItem<ConfigFee>

    /**
     * Gọi danh sách bác sĩ được mời tư vấn
     */
    @Deprecated("Removed")
    @GET("consults/{consult_id}/invitations")
    fun getDoctorsInInvitation(
        @Path("consult_id") consultId: Int?,
        @Query("group_id") groupId: String?
    ): Single<ObjectList<SimpleUser>>

    /**
     * Tạo yêu cầu tư vấn
     */
    @POST("patients/{patient_id}/consults")
    suspend fun createConsult(
        @Path("patient_id") patientId: Int,
        @Body consult: ConsultRequestBody
    ): ObjectItem<ConsultV2>

    /**
     * Reads the result as the same ConfigFee shape that getConfigFee and estimateConsult return,
     * so callers can switch between them without changing their mapping.
     */
    @POST("consults/estimate-fee")
    suspend fun estimateServiceFee(@Body body: EstimateServiceFeeRequest): ObjectItem<ConfigFee>

    /**
     * Sở dụng yêu cầu tư vấn
     */
    @Deprecated("Use createConsult")
    @POST("patients/{patient_id}/consults/pool")
    suspend fun createPoolConsult(
        @Path("patient_id") patientId: Int,
        @Body consult: ConsultRequestBody
    ): ObjectItem<ConsultV2>

    /**
     * This older form PATCHes the consult under the patient path with a CancelConsultBody. The
     * replacement needs only the consult id.
     */
    @Deprecated("use cancelConsultV2")
    @PATCH("patients/{patient_id}/consults/{consult_id}")
    fun cancelConsult(
        @Path("patient_id") patientId: Int,
        @Path("consult_id") consultId: Int,
        @Body cancelConsultBody: CancelConsultBody
    ): Single<ObjectItem<ConsultV2>>

    /**
     * Hủy yêu cầu tư vấn
     */
    @POST("consults/{consult_id}/cancel")
    fun cancelConsultV2(
        @Path("consult_id") consultId: Int
    ): Single<ObjectItem<ConsultV2>>

    /**
     * Gọi danh sách lí do hủy
     */
    @GET("reasons")
    fun getCancelReasons(): Single<ObjectList<CancelReason>>

    /**
     * Gửi lí do hủy cuộc gọi
     */
    @Deprecated("use updateCancelReason")
    @POST("patients/{patient_id}/consults/{consult_id}/cancel-reason")
    fun sendCancelReason(
        @Path("patient_id") patientId: Int,
        @Path("consult_id") consultId: Int,
        @Body reason: CancelReason
    ): Single<ResponseBody>

    /**
     * Đặt đánh giá cuộc gọi/chat video
     */
    @POST("consults/{consult_id}/feedback")
    fun setFeedback(
        @Path("consult_id") consultId: Int,
        @Body feedback: Feedback
    ): Single<ObjectItem<Any>>

    /**
     * Hits the same endpoint as getActiveConsultV2, but also filters by consult_type and returns a
     * Single. Null filters drop out of the query: doctorId = 12 with the others null sends only
     * doctor_id=12.
     */
    @GET("patients/{patient_id}/consults/active-consult")
    fun getActiveConsult(
        @Path("patient_id") patientId: Int?,
        @Query("doctor_id") doctorId: Int?,
        @Query("consult_type") consultType: Int?,
        @Query("for_patient_id") forPatientId: Int?
    ): Single<ObjectItem<ConsultV2>>


    /**
     * Coroutine counterpart without the consult_type filter. The Kotlin name patientForId still
     * fills the for_patient_id query.
     */
    @GET("patients/{patient_id}/consults/active-consult")
    suspend fun getActiveConsultV2(
        @Path("patient_id") patientId: Int?,
        @Query("doctor_id") doctorId: Int?,
        @Query("for_patient_id") patientForId: Int?
    ): ObjectItem<ConsultV2>

    /**
     * The nullable return type lets a bodiless success, such as a 204, come back as null instead
     * of failing on an empty response.
     */
    @POST("consults/{consult_id}/dismiss")
    suspend fun dismissRequest(@Path("consult_id") consultId: Int?): ResponseBody?

    @GET("consults/{consult_id}")
    fun getConsultById(
        @Path("consult_id") consultId: Int?,
        @Query("include") include: String? = null
    ): Single<ObjectItem<ConsultV2>>

    /**
     * The body is typed nullable, but Retrofit rejects a null Body argument, so callers must
     * supply one.
     */
    @POST("patients/{patient_id}/consults/{consult_id}/invitations")
    fun acceptNewDoctorInConsultInvitation(
        @Path("patient_id") patientId: Int?,
        @Path("consult_id") consultId: Int?,
        @Body body: AcceptInvitationBody?
    ): Single<ResponseBody?>

    /**
     * With no declared return type, the suspend call yields Unit and discards any response body. A
     * non-success status still surfaces as an HttpException.
     */
    @POST("notification/register-token")
    suspend fun registerFcmToken(@Body tokenBody: FcmTokenBody)

    /**
     * Like registerFcmToken, success is signalled only by returning normally.
     */
    @POST("consults/{consult_id}/decline-doctor")
    suspend fun declineDoctor(@Path("consult_id") consultId: Int?)

    /**
     * Uses the same MakePaymentBody that payMemo sends, so one body can serve both the estimate
     * and the payment for a memo id.
     */
    @POST("memorandums/{memo_id}/estimate")
    suspend fun estimateMemo(@Path("memo_id") id: Int?, @Body paymentBody: MakePaymentBody): ObjectItem<EstimatedQuickPayment>

    /**
     * POS counterpart of estimateMemo. Its body type matches makePayment, which pays the same
     * pos_id.
     */
    @POST("poses/{pos_id}/estimate")
    suspend fun estimatePOSFee(@Path("pos_id") posId: Int?, @Body body: MakePaymentBody): ObjectItem<EstimatedQuickPayment>

    /**
     * Returns the raw OkHttp ResponseBody rather than a parsed model, so callers must read or
     * close it themselves.
     */
    @POST("poses/{pos_id}/pay")
    fun makePayment(@Path("pos_id") posId: Int?, @Body body: MakePaymentBody?): Single<ResponseBody>

    /**
     * Lists the memorandums of one consult under the patient path, while getMemoDetail fetches a
     * single memo by its id alone.
     */
    @GET("patients/{patient_id}/consults/{consult_id}/memorandums")
    suspend fun getMemoByConsultForPatient(@Path("patient_id") patientId: Int?, @Path("consult_id") consultId: Int?): ObjectList<MemoDetail>

    @GET("memorandums/{memo_id}")
    suspend fun getMemoDetail(@Path("memo_id") id: Int?): ObjectItem<MemoDetail>

    /**
     * Unlike makePayment, paying a memo returns the updated MemoDetail, so callers can refresh
     * state from the response.
     */
    @POST("memorandums/{memo_id}/pay")
    fun payMemo(@Path("memo_id") id: Int?, @Body paymentBody: MakePaymentBody): Single<ObjectItem<MemoDetail>>

    /**
     * Reads a POS record by id alone. getPOSDetail reads the same POSDetail type nested under a
     * consult, through a Single.
     */
    @GET("poses/{pos_id}")
    suspend fun getPOSFeeDetails(@Path("pos_id") posId: Int?): ObjectItem<POSDetail>


    /**
     * Takes an EstimateConsultRequest rather than an EstimateServiceFeeRequest, yet yields the
     * same ConfigFee shape.
     */
    @POST("consults/estimate-consult")
    @Deprecated("Use estimateServiceFee")
    suspend fun estimateConsult(@Body body: EstimateConsultRequest): ObjectItem<ConfigFee>


    @GET("consults/{consult_id}/poses/{pos_id}")
    fun getPOSDetail(
        @Path("consult_id") consultId: Int?,
        @Path("pos_id") posId: Int?
    ): Single<ObjectItem<POSDetail>>

    /**
     * A null uuid drops user_uuid from the query, so the request goes out with no search term.
     */
    @GET("search/users")
    fun searchUserByUUID(@Query("user_uuid") uuid: String?): Single<ObjectItem<SimpleUser>>

    /**
     * Retrofit repeats the query key for each list item: listOf(3, 7) sends
     * doctor_ids=3&doctor_ids=7. A null list sends no doctor_ids at all, whereas
     * getDoctorsServiceStatus posts the ids in a body.
     */
    @GET("doctors/service-activation")
    suspend fun getDoctorsServiceActivation(@Query("doctor_ids") doctorIds: List<Int>?): ObjectList<DoctorStatus>

    @GET("doctors/{doctor_id}/chat-fee")
    suspend fun getDoctorChatFee(@Path("doctor_id") doctorId: Int?): ObjectItem<FeeSetting>

    @GET("patients/{patient_id}")
    suspend fun getPatientProfile(@Path("patient_id") patientId: Int): ObjectItem<ConsultPatient>

    /**
     * The service id is a String here, unlike the Int ids elsewhere; lang is optional and omitted
     * when null.
     */
    @GET("services/{service_id}")
    suspend fun getServiceDetails(
        @Path("service_id") serviceId: String?,
        @Query("lang") lang: String? = null
    ): ObjectItem<ConsultServiceConfig>

    /**
     * Shares ConsultServiceAvailableResult with isDoctorActive, so service and doctor availability
     * checks read one result type.
     */
    @GET("services/{service_id}/is-available")
    suspend fun checkServiceAvailable(@Path("service_id") serviceId: String?): ObjectItem<ConsultServiceAvailableResult>

    /**
     * Returns an ObjectList of pool configs rather than a single item, so callers pick an entry
     * themselves.
     */
    @GET("configs/default-pool")
    suspend fun getDefaultPool(): ObjectList<ConsultPoolConfig>

    @Deprecated("Use Consult Service concept")
    @GET("pools/{pool_id}")
    suspend fun getPoolInfo(
        @Path("pool_id") poolId: String?,
        @Query("lang") lang: String? = null
    ): ObjectItem<ConsultPoolConfig>

    @GET("patients/{patient_id}/consults/stats")
    suspend fun getNoConsultStatus(@Path("patient_id") patientId: Int): ObjectItem<NumOfConsultStatus>

    /**
     * Patient-free replacement for sendCancelReason, posting the same CancelReason body under the
     * consult id only.
     */
    @POST("consults/{consult_id}/cancel-reason")
    fun updateCancelReason(@Path("consult_id") consultId: Int, @Body reason: CancelReason): Single<ResponseBody>

    @GET("doctors/{doctor_id}/is-available")
    suspend fun isDoctorActive(@Path("doctor_id") doctorId: Int?): ObjectItem<ConsultServiceAvailableResult>

    @GET("patients/{patient_id}/latest-unhandled-consult")
    suspend fun getUnhandledRequest(@Path("patient_id") patientId: Int?): ObjectItem<ConsultV2>

    /**
     * Unlike most patient endpoints here, patientId is a non-null Int, so the path can never be
     * built from null.
     */
    @GET("patients/{patient_id}/doctors/recent")
    suspend fun getRecentDoctors(@Path("patient_id") patientId: Int): ObjectList<DoctorInfoNewChat>

    @Deprecated("use getDoctorsServiceActivation")
    @POST("doctors/service-status")
    suspend fun getDoctorsServiceStatus(@Body doctorIdsBody: DoctorIdsBody): ObjectList<DoctorStatus>
}
