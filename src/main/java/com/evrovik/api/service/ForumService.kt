/*
 * Declares the forum REST endpoints as a Retrofit interface, so each annotated method becomes one
 * HTTP request on a path relative to the Retrofit instance's base URL. Every method suspends until
 * the response arrives and is decoded into its declared type: ObjectItem holds single records and
 * ObjectList holds lists. The interface holds no state and sets no call order. Topic, post and
 * user ids from earlier responses are passed back as path segments, and the caller drives paging
 * through page and page_size.
 */
package com.evrovik.api.service

import com.google.gson.JsonObject
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.forum.ActionPinPost
import com.evrovik.entities.forum.ForumTag
import com.evrovik.entities.forum.ForumUserProfile
import com.evrovik.entities.forum.MemberInTopic
import com.evrovik.entities.forum.PostInTopic
import com.evrovik.entities.forum.RandomForumUserProfile
import com.evrovik.entities.forum.TopicForum
import com.evrovik.entities.forum.TopicMember
import com.evrovik.entities.forum.UpdateTags
import com.evrovik.entities.forum.request.CreatePostBody
import com.evrovik.entities.forum.request.CreateUserBody
import com.evrovik.entities.forum.request.JoinTopicsBody
import com.evrovik.entities.forum.request.Reaction
import com.evrovik.entities.youtube.YtbRequest
import com.evrovik.entities.youtube.YtbVideoInfo
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ForumService {
    @GET("users/me")
    suspend fun getForumUserProfile(): ObjectItem<ForumUserProfile>

    /**
     * Each null argument is dropped from the query, so getListTopic(null, null, null) requests
     * plain topics with no membership or paging parameters.
     */
    @GET("topics")
    suspend fun getListTopic(
        @Query("is_joined") isJoined: Boolean?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
    ): ObjectList<TopicForum>

    @GET("topics/{topic_id}")
    suspend fun getTopicDetail(@Path("topic_id") topicId: String?): ObjectItem<TopicForum>

    @GET("topics/{topic_id}/posts")
    suspend fun getPostInTopic(
        @Path("topic_id") topicId: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ObjectList<PostInTopic>

    /**
     * Only the non-null filters are sent; for example page=1, pageSize=20, isModerator=true and
     * the rest null gives topics/{id}/members?page=1&page_size=20&is_moderator=true.
     */
    @GET("topics/{topic_id}/members")
    suspend fun getMemberInfoInTopic(
        @Path("topic_id") topicId: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("is_moderator") isModerator: Boolean?,
        @Query("is_banned") isBanned: Boolean?,
        @Query("user_type") userType: Int?,
    ): ObjectList<MemberInTopic>

    @GET("topic-members")
    suspend fun getListTopicMember(
        @Query("is_moderator") isModerator: Boolean?,
    ): ObjectList<TopicMember>

    /**
     * Returns Any, so the body is decoded without a specific model, and success shows only as the
     * call returning rather than throwing.
     */
    @POST("topics/{topic_id}/join")
    suspend fun joinTopic(@Path("topic_id") topicId: String?): Any

    /**
     * Returns the raw ResponseBody undecoded; the caller owns it and must read or close it.
     */
    @POST("topic-members")
    suspend fun joinListTopics(@Body body: JoinTopicsBody): ResponseBody

    @POST("topics/{topic_id}/leave")
    suspend fun leaveTopic(@Path("topic_id") topicId: String?): Any

    @POST("topics/{topic_id}/users/{user_id}/ban")
    suspend fun banUser(
        @Path("topic_id") topicId: String?,
        @Path("user_id") userId: String?,
    ): Any

    @POST("topics/{topic_id}/users/{user_id}/unban")
    suspend fun unbanUser(
        @Path("topic_id") topicId: String?,
        @Path("user_id") userId: String?,
    ): Any

    @GET("users/random")
    suspend fun getUserRandom(
        @Query("attribute") attribute: String,
    ): RandomForumUserProfile

    /**
     * Omitting topicId sends no topic_id filter, because the default null is dropped from the
     * query.
     */
    @GET("posts/popular")
    suspend fun getPopularPost(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("topic_id") topicId: String? = null,
    ): ObjectList<PostInTopic>

    @GET("posts/{post_id}")
    suspend fun getPostDetail(
        @Path("post_id") postId: String?,
    ): ObjectItem<PostInTopic>

    /**
     * Pin and unpin use different paths but take the same ActionPinPost body and return the
     * updated post.
     */
    @POST("posts/{post_id}/pin")
    suspend fun pinAPost(
        @Path("post_id") postId: String?,
        @Body param: ActionPinPost,
    ): ObjectItem<PostInTopic>

    @POST("posts/{post_id}/unpin")
    suspend fun unpinAPost(
        @Path("post_id") postId: String?,
        @Body param: ActionPinPost,
    ): ObjectItem<PostInTopic>

    /**
     * Returns the whole Response, so a failed delete does not throw and the caller must check
     * isSuccessful.
     */
    @DELETE("posts/{post_id}")
    suspend fun deletePost(
        @Path("post_id") postId: String?,
    ): Response<ResponseBody>

    /**
     * updatePost and updateTags hit the same PATCH endpoint and differ only in body type: a full
     * PostInTopic here, UpdateTags in the next method.
     */
    @PATCH("posts/{post_id}")
    suspend fun updatePost(
        @Path("post_id") postId: String?,
        @Body param: PostInTopic,
    ): ObjectItem<PostInTopic>

    @PATCH("posts/{post_id}")
    suspend fun updateTags(
        @Path("post_id") postId: String?,
        @Body param: UpdateTags,
    ): ObjectItem<PostInTopic>

    @DELETE("posts/{post_id}/reactions/{name}")
    suspend fun removeReaction(
        @Path("post_id") postId: String?,
        @Path("name") name: String?,
    ): Response<ResponseBody>

    /**
     * The body comes before the path parameter in the signature, but Retrofit matches by
     * annotation, so argument order does not change the URL.
     */
    @POST("posts/{post_id}/reactions")
    suspend fun createReaction(
        @Body body: Reaction,
        @Path("post_id") postId: String?,
    ): Any

    @POST("posts")
    suspend fun createPost(
        @Body body: CreatePostBody,
    ): ObjectItem<PostInTopic>

    @POST("posts/{post_id}/approve")
    suspend fun acceptPost(
        @Path("post_id") postId: String?,
        @Body param: PostInTopic?,
    ): Any

    @POST("posts/{post_id}/reject")
    suspend fun rejectPost(
        @Path("post_id") postId: String?,
    ): Any

    @GET("posts/following")
    suspend fun getFollowingPost(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ObjectList<PostInTopic>

    @GET("posts/pending")
    suspend fun getListPostPending(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ObjectList<PostInTopic>

    @GET("posts/{post_id}/comments")
    suspend fun getPostComments(
        @Path("post_id") postId: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ObjectList<PostInTopic>

    /**
     * searchPost and getPosts share the posts endpoint: this one requires a search term, while
     * getPosts makes it optional and adds a filter object.
     */
    @GET("posts")
    suspend fun searchPost(
        @Query("search_term") query: String,
        @Query("topic_id") topicId: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ObjectList<PostInTopic>

    /**
     * The JsonObject filter is converted to a single query string value, and a null filter is left
     * out.
     */
    @GET("posts")
    suspend fun getPosts(
        @Query("search_term") searchTerm: String?,
        @Query("filter") filter: JsonObject?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ObjectList<PostInTopic>

    @GET("tags")
    suspend fun getTags(
        @Query("for_tagging") forTagging: Boolean?,
    ): ObjectList<ForumTag>

    @POST("users/me")
    suspend fun createUserProfile(
        @Body param: CreateUserBody,
    ): ObjectItem<ForumUserProfile>

    @PATCH("users/me")
    suspend fun updateUserProfile(
        @Body param: CreateUserBody,
    ): ObjectItem<ForumUserProfile>

    /**
     * Calling with no argument sends status=draft; other status values use the same path.
     */
    @GET("users/me/posts")
    suspend fun getPostDraft(
        @Query("status") status: String = "draft",
    ): ObjectList<PostInTopic>

    @POST("posts/yt")
    suspend fun getYtbVideoInfo(
        @Body param: YtbRequest,
    ): ObjectItem<YtbVideoInfo>
}
