/*
 * Declares the Retrofit contract the app uses to reach the teleconsult backend: conversations and
 * their message history, consults and fee estimates, video rooms and transcriptions,
 * customer-support chats, referral memos, issue reports and appointments. Retrofit generates the
 * implementation from these annotations and joins each relative path to the base URL of the
 * Retrofit instance that creates it. Most calls are suspend functions that return wrapper types
 * such as ObjectItem, ObjectList or ObjectRecords, or a raw ResponseBody. A few return RxJava
 * Single for callers on reactive chains. The interface holds no state, and each call is one
 * independent HTTP request.
 */
package com.evrovik.api.service

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.common.ObjectRecords
import com.evrovik.entities.consult.AiNoteThreadInfo
import com.evrovik.entities.consult.DoctorInfoNewChat
import com.evrovik.entities.consult.Media
import com.evrovik.entities.consult.MsgUnread
import com.evrovik.entities.consult.PoolInfo
import com.evrovik.entities.consult.PubSubConfig
import com.evrovik.entities.consult.RefMemoDetail
import com.evrovik.entities.consult.service.ConsultServiceAvailableResult
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.entities.teleconsult.EstimateFeeConsult
import com.evrovik.entities.teleconsult.NumberConsultRequest
import com.evrovik.entities.teleconsult.PubnubToken
import com.evrovik.entities.teleconsult.RefMemoData
import com.evrovik.entities.teleconsult.UpdateRoomBody
import com.evrovik.entities.teleconsult.ZoomTranscriptionMessage
import com.evrovik.entities.teleconsult.chat_support.CustomerConversations
import com.evrovik.entities.teleconsult.chat_support.RequestCustomerSupport
import com.evrovik.entities.teleconsult.issue.CheckIssueReportedResponse
import com.evrovik.entities.teleconsult.issue.CreateIssueBody
import com.evrovik.entities.teleconsult.issue.IssueType
import com.evrovik.entities.teleconsult.messages.MarkMsgAsReadBody
import com.evrovik.entities.teleconsult.pubsub.MessageInfo
import com.evrovik.entities.teleconsult.video.SessionEventRequest
import com.evrovik.entities.teleconsult.video.VideoRoom
import com.galvoro.evrovik.data.model.appointment.InlinePatientInfo
import io.reactivex.Single
import java.math.BigDecimal
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TeleConsultService {

    /**
     * This is the reactive twin of getConversations on the same endpoint, but it takes groupType
     * second rather than last, so positional callers cannot swap one for the other unchanged.
     * Because countTotal is a non-null Boolean with a default, count_total=false is sent on every
     * call that does not pass true. The nullable arguments are omitted when null.
     */
    @GET("conversations")
    fun getConversationsRx(
        @Query("type") type: String?,
        @Query("group_type") groupType: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("count_total")
        countTotal: Boolean = false,
    ): Single<ObjectList<Conversation>>

    /**
     * This is the Single form of getConsultById on the same path. include is sent only when
     * non-null, so getConsultByIdAsRx(7) requests consults/7 with no query string. The failure of
     * a missing or non-2xx response arrives through the Single's error channel rather than as a
     * thrown exception.
     */
    @GET("consults/{consult_id}")
    fun getConsultByIdAsRx(
        @Path("consult_id") consultId: Int?,
        @Query("include") include: String? = null,
    ): Single<ObjectItem<ConsultV2>>

    /**
     * This is the coroutine variant of getConversationsRx, with parameters ordered type, page,
     * pageSize, groupType. Named arguments are the way to avoid mixing up page and groupType
     * positions between the two. As in the Rx form, count_total=false is always sent unless true
     * is passed.
     */
    @GET("conversations")
    suspend fun getConversations(
        @Query("type") type: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("group_type") groupType: String?,
        @Query("count_total")
        countTotal: Boolean = false,
    ): ObjectList<Conversation>?

    @GET("messages/conversation")
    suspend fun getConvMessages(
        @Query("conversation_id") convId: Int?,
        @Query("timestamp") timeStamp: String?,
        @Query("direction") direction: Int?,
        @Query("count") count: Int?,
        @Query("type") type: String?,
    ): ObjectList<MessageInfo>?

    @GET("messages/customer-support")
    suspend fun getCustomerSupportMessage(
        @Query("customer_support_id") customerSupportId: Int?,
        @Query("timestamp") timeStamp: String?,
        @Query("direction") direction: Int?,
        @Query("count") count: Int?,
        @Query("type") type: String?,
    ): ObjectList<MessageInfo>?

    @GET("doctors/{doctor_id}")
    suspend fun getDoctorInfo(
        @Path("doctor_id") doctorId: Int?,
    ): ObjectItem<DoctorInfoNewChat>?


    @Deprecated("use checkServiceAvailable")
    @GET("pools/{pool_id}/is-available")
    suspend fun checkPoolAvailable(
        @Path("pool_id") poolId: String?,
    ): ResponseBody?

    @GET("services/{service_id}/is-available")
    suspend fun checkServiceAvailable(
        @Path("service_id") serviceId: String?,
    ): ObjectItem<ConsultServiceAvailableResult>?

    @GET("doctors/{doctor_id}/patients/{patient_id}/consults")
    suspend fun getOngoingConsult(
        @Path("doctor_id") doctorId: Int?,
        @Path("patient_id") patientId: Int?,
        @Query("for_patient_id") forPatientId: Int?,
    ): ObjectItem<ConsultV2>?

    @GET("doctors/{doctor_id}/pending-consults/stats")
    suspend fun getNumberConsultRequest(
        @Path("doctor_id") doctorId: Int,
    ): ObjectItem<NumberConsultRequest>?

    @POST("pubnub/grant-token")
    suspend fun getPubnubToken(): ObjectItem<PubnubToken>?

    @GET("doctors/{doctor_id}/pools")
    suspend fun getDoctorPools(
        @Path("doctor_id") doctorId: Int,
    ): ObjectList<PoolInfo>?

    @GET("configs/pubnub-config")
    suspend fun getPubSubConfig(): ObjectItem<PubSubConfig>?

    @GET("doctors/{doctor_id}/conversations")
    suspend fun getDoctorConversation(
        @Path("doctor_id") doctorId: Int?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("consult_status") consultStatus: Int?,
        @Query("count_total") countTotal: Boolean = false,
        @Query("include") include: String?,
    ): ObjectList<Conversation>?

    @GET("conversations/{conv_id}")
    suspend fun getConversation(
        @Path("conv_id") convId: Int?,
        @Query("include") include: String? = null,
    ): ObjectItem<Conversation>?


    @GET("patients/{patient_id}/conversations")
    suspend fun getPatientConsults(
        @Path("patient_id") patientId: Int?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("count_total") countTotal: Boolean = false,
    ): ObjectList<Conversation>?

    @GET("patients/{patient_id}/unread-messages")
    suspend fun getUnreadMsg(@Path("patient_id") patientId: Int?): ObjectItem<MsgUnread>


    /**
     * This finds a conversation by participant ids rather than by conversation id. Only doctorId
     * is expected, and patientId and forPatientId are added only when non-null. For example,
     * getPreviousConversation(12) requests conversations/consult?doctor_id=12, while
     * getPreviousConversation(12, forPatientId = 5) adds for_patient_id=5.
     */
    @GET("conversations/consult")
    suspend fun getPreviousConversation(
        @Query("doctor_id") doctorId: Int?,
        @Query("patient_id") patientId: Int? = null,
        @Query("for_patient_id") forPatientId: Int? = null,
    ): ObjectItem<Conversation>?

    @GET("pools/{pool_id}/doctors")
    suspend fun getDoctorsInPoolV2(
        @Path("pool_id") poolId: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ObjectList<DoctorInfoNewChat>

    /**
     * The discount is written into the query through BigDecimal.toString, so its scale is kept.
     * BigDecimal("10.50") is sent as consult_discount=10.50, not 10.5, and a null discount leaves
     * the parameter out entirely. A null consultId fails before any request is made, because it
     * fills a path segment.
     */
    @GET("consults/{consult_id}/consult-fee/estimate")
    suspend fun estimateFee(
        @Path("consult_id") consultId: Int?,
        @Query("consult_discount") discount: BigDecimal?,
    ): ObjectItem<EstimateFeeConsult>

    @Deprecated("use checkMcEligible")
    @POST("consults/{consult_id}/verify-mc")
    suspend fun checkMCStatus(
        @Path("consult_id") consultId: Int?,
    ): ResponseBody?

    @POST("consults/{consult_id}/check-mc-issue-eligible")
    suspend fun checkMcEligible(
        @Path("consult_id") consultId: Int?,
    ): ResponseBody?

    @GET("messages/images")
    fun getImages(
        @Query("conversation_id") convId: Int?,
        @Query("timestamp") timeStamp: BigDecimal?,
        @Query("count") count: Int?,
    ): Single<ObjectList<Media>>

    /**
     * Unlike getImages and getFiles, this takes the timestamp as a String and adds a direction,
     * and it returns full MessageInfo items rather than Media. A cursor taken from one of those
     * BigDecimal-based calls therefore has to be converted before it is passed here.
     */
    @GET("messages/attachments")
    fun getAttachmentMessages(
        @Query("conversation_id") convId: Int?,
        @Query("timestamp") timeStamp: String?,
        @Query("direction") direction: Int?,
        @Query("count") count: Int?,
    ): Single<ObjectList<MessageInfo>>

    /**
     * This has the same query shape as getImages, with a BigDecimal timestamp, a count and no
     * direction, but it is sent to messages/files. A null timestamp or count omits that parameter,
     * and the result arrives through a Single as a list of Media.
     */
    @GET("messages/files")
    fun getFiles(
        @Query("conversation_id") convId: Int?,
        @Query("timestamp") timeStamp: BigDecimal?,
        @Query("count") count: Int?,
    ): Single<ObjectList<Media>>

    /**
     * page and page_size are non-null Ints, so both are sent on every call. poolId is the only
     * optional filter: when it is null, pool_id is left out of the URL. The nullable return type
     * is kept for callers that check the result before reading its items.
     */
    @GET("consults/pending-consults")
    suspend fun getPendingConsults(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("pool_id") poolId: String?,
    ): ObjectList<ConsultV2>?

    @GET("messages/")
    suspend fun getMessages(
        @Query("consult_id") consultId: Int?,
        @Query("conversation_id") convId: Int?,
        @Query("timestamp") timeStamp: String?,
        @Query("direction") direction: Int?,
        @Query("count") count: Int?,
        @Query("consult_type[]", encoded = true) consultType: Array<Int?>?,
        @Query("end_timestamp") endTimeStamp: String?,
    ): ObjectList<MessageInfo>?

    @GET("messages/")
    suspend fun getMessages(
        @Query("consult_id") consultId: Int?,
        @Query("conversation_id") conversationId: Int?,
        @Query("timestamp") timeStamp: String?,
        @Query("direction") direction: Int?,
        @Query("count") count: Int?,
        @Query("consult_type[]", encoded = true) consultType: Array<Int?>?,
        @Query("ignore_consults[]", encoded = true) ignoreConsultIds: Array<Int?>? = null,
        @Query("end_timestamp") endTimeStamp: String?,
    ): ObjectList<MessageInfo>?

    @POST("consults/{consult_id}/video-rooms")
    suspend fun makeRoom(@Path("consult_id") consultId: Int?): ObjectItem<VideoRoom>?

    @GET("consults/{consult_id}/video-rooms/ongoing")
    suspend fun getOngoingVideoRoom(@Path("consult_id") consultId: Int?): ObjectList<VideoRoom>?

    @POST("conversations/{conversation_id}/join")
    suspend fun joinConvGroup(@Path("conversation_id") convGroupId: Int?): ResponseBody?

    @POST("conversations/{conversation_id}/leave")
    suspend fun leaveConvGroup(@Path("conversation_id") convGroupId: Int?): ResponseBody?

    @POST("conversations/{conversation_id}/subscribe")
    suspend fun turnOnNoti(@Path("conversation_id") convGroupId: Int?): ResponseBody?

    @POST("conversations/{conversation_id}/unsubscribe")
    suspend fun turnOffNoti(@Path("conversation_id") convGroupId: Int?): ResponseBody?

    @PATCH("video-rooms/{video_room_id}")
    suspend fun closeVideoRoom(
        @Path("video_room_id") videoRoomId: Int,
        @Body updateRoomBody: UpdateRoomBody,
    ): ResponseBody?

    @PATCH("consults/{consult_id}/video-room/{video_room_id}")
    suspend fun updateVideoRoom(
        @Path("consult_id") consultId: Int,
        @Path("video_room_id") videoRoomId: Int,
        @Body updateRoomBody: UpdateRoomBody,
    ): ResponseBody?

    @PATCH("customer-supports/{customer_support_id}/video-rooms/{video_room_id}")
    suspend fun updateVideoCallSupport(
        @Path("customer_support_id") customerSupportId: Int?,
        @Path("video_room_id") videoRoomId: Int?,
        @Body param: UpdateRoomBody?,
    ): ResponseBody?

    @POST("video-rooms/events")
    suspend fun sendSessionEvent(@Body body: SessionEventRequest): ResponseBody?

    @POST("customer-supports")
    suspend fun createCustomerSupport(
        @Body param: RequestCustomerSupport?,
    ): ObjectItem<CustomerConversations>?

    @GET("customer-supports/active")
    suspend fun getCustomerSupportActive(
        @Query("order_id") orderId: Int?,
    ): ObjectItem<CustomerConversations>?

    @GET("customer-supports")
    suspend fun getCustomerSupportConversations(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ObjectList<CustomerConversations>?

    @GET("customer-supports/{customer_support_id}")
    suspend fun getCustomerSupportConversation(
        @Path("customer_support_id") customerSupportId: Int?,
    ): ObjectItem<CustomerConversations>?

    @GET("zoom/backgrounds")
    suspend fun getListEvrovikVirtualBg(): ObjectList<String>?

    @GET("doctors/{doctor_id}/referral-memos/recent-doctors")
    suspend fun getRecentDoctors(@Path("doctor_id") doctorId: Int?): ObjectList<DoctorInfoNewChat>?

    @GET("patients/{patient_id}/consults/{consult_id}/referral-memos")
    suspend fun getRefMemoByConsultForPatient(
        @Path("patient_id") patientId: Int,
        @Path("consult_id") consultId: Int?,
    ): ObjectList<RefMemoDetail>?

    @GET("consults/{consult_id}/referral-memos")
    suspend fun getRefMemoByConsultForDoctor(@Path("consult_id") consultId: Int?): ObjectList<RefMemoDetail>?

    @GET("referral-memos/{referral_memo_id}")
    suspend fun getRefMemoDetail(@Path("referral_memo_id") id: Int?): ObjectItem<RefMemoDetail>?

    @POST("consults/{consult_id}/referral-memos")
    suspend fun createRefMemo(
        @Path("consult_id") consultId: Int?,
        @Body param: RefMemoData?,
    ): ResponseBody?

    @POST("referral-memos/preview")
    suspend fun createRefMemoPreview(@Body param: RefMemoData?): ResponseBody?

    @GET("issue-types")
    suspend fun getIssueTypes(): ObjectList<IssueType>?

    @GET("consults/{consult_id}")
    suspend fun getConsultById(
        @Path("consult_id") consultId: Int?,
        @Query("include") include: String? = null,
    ): ObjectItem<ConsultV2>?

    @POST("consults/{consult_id}/issues")
    suspend fun createIssue(
        @Path("consult_id") consultId: Int?,
        @Body body: CreateIssueBody,
    ): ResponseBody?

    @GET("consults/{consult_id}/issues/is-reported")
    suspend fun checkIssueReported(
        @Path("consult_id") consultId: Int?,
        @Query("issue_type_id") issueTypeId: String,
    ): ObjectItem<CheckIssueReportedResponse>?

    @POST("video-rooms/{video_room_id}/transcriptions")
    suspend fun updateTranscription(
        @Path("video_room_id") videoRoomId: Int?,
        @Body body: List<ZoomTranscriptionMessage>,
    ): Response<ResponseBody>?

    @POST("consults/{consult_id}/video-rooms/close")
    suspend fun forceCloseVideoRoom(@Path("consult_id") consultId: Int?): ResponseBody?

    @POST("messages/read")
    suspend fun markMessagesAsRead(@Body body: MarkMsgAsReadBody): ResponseBody?

    @POST("consults/{consult_id}/generate-clinical-note")
    suspend fun generateClinicalNote(@Path("consult_id") consultId: Int): ObjectItem<AiNoteThreadInfo>?

    /**
     * The patient's teleconsult appointments from `start` (epoch millis) on, in `order` ("asc" or "desc").
     */
    @GET("appointments")
    suspend fun getAppointment(
        @Query("start") start: Long,
        @Query("order") order: String
    ): ObjectRecords<InlinePatientInfo>
}
