/*
 * Retrofit interface for an AI agent chat: fetch the caller's own thread, page through a thread's
 * messages, post a prompt to a thread, and look up term suggestions. All calls are suspend
 * functions, so they must run inside a coroutine.
 */
package com.evrovik.api.service

import com.evrovik.entities.aiagent.PromptBody
import com.evrovik.entities.aiagent.ThreadMessage
import com.evrovik.entities.aiagent.ThreadsMe
import com.evrovik.entities.common.kxserial.ObjItem
import com.evrovik.entities.common.kxserial.ObjList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AiAgentService {
    @GET("threads/me")
    suspend fun getPatientThread(): ObjItem<ThreadsMe>

    /**
     * Retrofit leaves null query arguments out of the request, so only the paging filters that are
     * given are sent.
     */
    @GET("threads/{thread_id}/messages")
    suspend fun getThreadMessages(
        @Path("thread_id") threadId: String?,
        @Query("limit") limit: Int? = null,
        @Query("before") beforeMsgId: String? = null,
        @Query("after") afterMsgId: String? = null,
        @Query("order") order: String? = null
    ): ObjList<ThreadMessage>

    @POST("threads/{thread_id}/messages")
    suspend fun sendAPrompt(@Path("thread_id") threadId: String?, @Body body: PromptBody): ObjItem<ThreadMessage>

    @GET("suggestion")
    suspend fun suggestion(@Query("term") term: String): ObjList<String>
}
