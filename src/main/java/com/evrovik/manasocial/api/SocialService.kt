/*
 * Declares the Retrofit HTTP endpoints for the social feature: languages, profiles, posts,
 * comments, topics, reactions, moderation and a metadata fetch. Retrofit builds the implementation
 * at runtime. Every method is a suspend function, so it must be called from a coroutine. Methods
 * that decode into ObjList, ObjItem or List throw HttpException on a non-2xx status. Methods
 * returning Response<ResponseBody> hand the status back to the caller.
 */
package com.evrovik.manasocial.api

import com.evrovik.entities.common.kxserial.ObjItem
import com.evrovik.entities.common.kxserial.ObjList
import com.evrovik.entities.manasocial.Language
import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.entities.manasocial.requests.ApprovePostParam
import com.evrovik.entities.manasocial.requests.CreatePostParam
import com.evrovik.entities.manasocial.requests.ReactionPostParam
import com.evrovik.entities.manasocial.requests.RegisterProfileParam
import com.evrovik.entities.manasocial.requests.RepostParam
import com.evrovik.entities.manasocial.requests.SubscribeMultiTopicParam
import com.evrovik.entities.manasocial.requests.UpdateProfileParam
import com.evrovik.entities.manasocial.requests.YtbMetadataParam
import com.evrovik.entities.manasocial.responses.RandomAttributeResponse
import com.evrovik.entities.manasocial.responses.YtbMetadata
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SocialService {

    @GET("languages")
    suspend fun getLanguageFilterExpert(): ObjList<Language>

    /**
     * Each element of languageIDs and specialtyIDs becomes its own repeated query parameter, so
     * [1, 4] sends language_ids=1&language_ids=4, and an empty list adds none.
     */
    @GET("profiles/experts")
    suspend fun getAllProfileOurNetwork(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("search") search: String,
        @Query("language_ids") languageIDs: List<Int>,
        @Query("specialty_ids") specialtyIDs: List<Int>,
    ): ObjList<SocialProfile>

    @GET("profiles/doctors/{doctor_id}")
    suspend fun getDoctorProfile(
        @Path("doctor_id") doctorId: Int?
    ): ObjItem<SocialProfile>

    /**
     * The same profiles/me path is read here, patched by updateMyProfile and posted by
     * registerMyProfile, so only the HTTP verb tells the three calls apart.
     */
    @GET("profiles/me")
    suspend fun myProfile(): ObjItem<SocialProfile>

    @GET("posts/draft")
    suspend fun getDraftPosts(): ObjList<SocialPost>

    @POST("posts")
    suspend fun createPost(@Body param: CreatePostParam): ObjItem<SocialPost>

    @POST("posts/{post_id}/repost")
    suspend fun repost(@Path("post_id") originPostId: String?, @Body param: RepostParam): ObjItem<SocialPost>

    /**
     * Pages by offset rather than page number, and pageSize is sent under the name limit.
     */
    @GET("posts/homefeed")
    suspend fun getHomeFeed(
        @Query("offset") offset: Int,
        @Query("limit") pageSize: Int
    ): ObjList<SocialPost>

    /**
     * Pages by cursor: sinceID is left out of the URL while it is null, and sort is sent as oldest
     * unless the caller passes another value.
     */
    @GET("posts/{post_id}/comments")
    suspend fun getPostComment(
        @Path("post_id") postID: String?,
        @Query("page_size") pageSize: Int,
        @Query("since_id") sinceID: String? = null,
        @Query("sort") sort: String = "oldest"
    ): ObjList<SocialPost>

    @GET("topics")
    suspend fun getAllTopics(): ObjItem<List<SocialTopic>>

    @POST("fetch-yt-metadata")
    suspend fun getYtbMetaData(@Body param: YtbMetadataParam): ObjItem<YtbMetadata>

    @GET("topics/moderation")
    suspend fun getAllTopicsForModerator(): ObjItem<List<SocialTopic>>

    @GET("topics/{topic_id}/posts")
    suspend fun getAllPostByTopic(
        @Path("topic_id") topicID: String?,
        @Query("offset") offset: Int,
        @Query("limit") pageSize: Int,
        @Query("sort") sort: String
    ): ObjList<SocialPost>

    @GET("topics/{topic_id}")
    suspend fun getTopic(
        @Path("topic_id") topicID: String?
    ): ObjItem<SocialTopic>

    /**
     * Returns the raw response, so a failed status does not throw; the caller has to check
     * isSuccessful itself.
     */
    @POST("topics/{topic_id}/subscribe")
    suspend fun subscribeTopic(
        @Path("topic_id") topicID: String?
    ): Response<ResponseBody>

    @POST("topics/{topic_id}/unsubscribe")
    suspend fun unSubscribeTopic(
        @Path("topic_id") topicID: String?
    ): Response<ResponseBody>

    /**
     * With no body given, this sends a like reaction. removeReactionPost defaults to the same
     * emoji name, so the two calls match when defaults are used.
     */
    @POST("posts/{post_id}/reactions")
    suspend fun reactionPost(
        @Path("post_id") postID: String?,
        @Body param: ReactionPostParam = ReactionPostParam("like"),
    ): Response<ResponseBody>

    @DELETE("posts/{post_id}/reactions/{emoji_name}")
    suspend fun removeReactionPost(
        @Path("post_id") postID: String?,
        @Path("emoji_name") emojiName: String = "like"
    ): Response<ResponseBody>

    @DELETE("posts/{post_id}")
    suspend fun deletePost(
        @Path("post_id") postID: String?,
    ): Response<ResponseBody>

    @GET("profiles/{profile_id}/posts")
    suspend fun getProfilePosts(
        @Path("profile_id") profileID: String?,
        @Query("offset") offset: Int,
        @Query("limit") pageSize: Int,
        @Query("status") status: String
    ): ObjList<SocialPost>

    @GET("profiles/{profile_id}/topics")
    suspend fun getAllTopicFollowings(
        @Path("profile_id") profileID: String?
    ): ObjList<SocialTopic>

    @GET("profiles/{profile_id}/followings")
    suspend fun getAllUserFollowings(
        @Path("profile_id") profileID: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ObjList<SocialProfile>


    /**
     * Uses the same path as getAllTopicFollowings but decodes the body as a bare JSON array
     * instead of an ObjList wrapper.
     */
    @GET("profiles/{profile_id}/topics")
    suspend fun getProfileSubscribedTopics(@Path("profile_id") profileID: String?): List<SocialTopic>

    /**
     * A null sort or topicIDs leaves that parameter out entirely, while a non-null topicIDs list
     * repeats topic_ids once per element.
     */
    @GET("posts/moderation")
    suspend fun getModerationPosts(
        @Query("offset") offset: Int,
        @Query("limit") pageSize: Int,
        @Query("status") status: String,
        @Query("sort") sort: String?,
        @Query("topic_ids") topicIDs: List<String>?
    ): ObjList<SocialPost>

    /**
     * startTime and endTime default to null and are then left out of the URL, so callers can skip
     * the time window.
     */
    @GET("posts/advice-waiting")
    suspend fun getAdviceAwaitingPost(
        @Query("offset") offset: Int,
        @Query("limit") pageSize: Int,
        @Query("sort") sort: String?,
        @Query("topic_ids") topicIDs: List<String>?,
        @Query("start_time") startTime: String? = null,
        @Query("end_time") endTime: String? = null
    ): ObjList<SocialPost>

    @GET("profiles/random-attribute")
    suspend fun randomAttribute(
        @Query("attribute") attribute: String?,
    ): ObjItem<RandomAttributeResponse>

    @GET("posts/{post_id}")
    suspend fun getDetailPost(
        @Path("post_id") postID: String?
    ): ObjItem<SocialPost>

    /**
     * Approve and reject send the same ApprovePostParam body shape and differ only in the path
     * suffix.
     */
    @POST("posts/{post_id}/approve")
    suspend fun approvePost(
        @Path("post_id") postID: String?,
        @Body param: ApprovePostParam
    ): Response<ResponseBody>

    @POST("posts/{post_id}/reject")
    suspend fun rejectPost(
        @Path("post_id") postID: String?,
        @Body param: ApprovePostParam
    ): Response<ResponseBody>

    @POST("topic-subscribers")
    suspend fun subscribeMultiTopic(
        @Body param: SubscribeMultiTopicParam
    ): Response<ResponseBody>

    @PATCH("profiles/me")
    suspend fun updateMyProfile(
        @Body param: UpdateProfileParam
    ): ObjItem<SocialProfile>

    @POST("profiles/me")
    suspend fun registerMyProfile(
        @Body param: RegisterProfileParam
    ): ObjItem<SocialProfile>

    @POST("profiles/{profile_id}/follow")
    suspend fun followProfile(
        @Path("profile_id") profileID: String?
    ): Response<ResponseBody>

    @POST("profiles/{profile_id}/unfollow")
    suspend fun unfollowProfile(
        @Path("profile_id") profileID: String?
    ): Response<ResponseBody>

    @POST("profiles/request-verification")
    suspend fun requestVerification(): Response<ResponseBody>

    /**
     * Unlike the other profile lookups, profileID is non-null here, so this path value cannot trip
     * Retrofit's null check.
     */
    @GET("profiles/{profile_id}")
    suspend fun getProfile(
        @Path("profile_id") profileID: String
    ): ObjItem<SocialProfile>
}
