/*
 * View model for writing a forum post: on creation it requests the posts returned by
 * getPostDraft("draft") and publishes them through draftPosts. Callers set mediaUri, topic,
 * postBody and youtubeUrl before calling savePost, which reads them only at that moment. savePost
 * may upload the media, builds the request body, calls createPost and, in the callback passed to
 * postRequest, posts true to saveSuccess. updateYtbFromDraft fetches video info for a link and
 * posts it, paired with a value derived from the link, to ytbVideo.
 */
package com.evrovik.manaforum.screens.createpostbs

import com.galvoro.core.util.SchedulersFacade
import ai.dordevik.anurasdk.output.gk0.u
import ai.dordevik.anurasdk.output.q7.m

import android.app.Application
import android.net.Uri

import com.evrovik.api.service.DynamicService
import com.evrovik.api.service.FileService
import com.evrovik.api.service.ForumService
import com.evrovik.entities.forum.PostInTopic
import com.evrovik.entities.forum.TopicForum
import com.evrovik.entities.forum.request.CreatePostBody
import com.evrovik.entities.youtube.YtbVideoInfo
import com.galvoro.core.mvvm.BaseViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class CreatePostVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val forumService: ForumService,
    private val fileService: FileService,
    private val dynamicService: DynamicService
) : BaseViewModel(schedulersFacade, application) {


    var isEdited: Boolean = false
    /**
     * Uploaded by savePost unless its host contains "evrovik"; a null host makes the check `null
     * != true`, so such a URI is also uploaded.
     */
    var mediaUri: Uri? = null
    var topic: TopicForum? = null
    /**
     * Base for the request in savePost: its other fields carry over, and its fileIds are used when
     * nothing new is uploaded.
     */
    var postBody: CreatePostBody? = null

    val saveSuccess = ai.dordevik.anurasdk.output.c10.f<Boolean>()

    val draftPosts = m<List<PostInTopic>>()
    /**
     * Sent as youtube_url on every save, so an unset value goes out as an empty string.
     */
    var youtubeUrl: String = ""
    val ytbVideo = ai.dordevik.anurasdk.output.c10.f<Pair<String, YtbVideoInfo?>>()

    init {
        postRequest(
            u<List<PostInTopic>> {
                this.a(forumService.getPostDraft("draft").a)
            }) {
            draftPosts.postValue(it)
        }
    }

    fun savePost(content: String) {
        // Fixed at false, so savePost always passes false in this position of copy.
        val draftFlag = false
        postRequest(
            u<ai.dordevik.anurasdk.output.st.b<*>> {
                // media already hosted by the service is not uploaded again
                val file = if (mediaUri?.host?.contains("evrovik") != true) {
                    // With no mediaUri, file stays null and no upload is made.
                    mediaUri?.let {
                        val uploadFile = ai.dordevik.anurasdk.output.e10.b(getContext(), it).a()
                        // create request body instance from file
                        val requestBody = uploadFile.d.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                        // MultipartBody.Part is used to send also the actual file name
                        val body =
                            MultipartBody.Part.createFormData("file", uploadFile.a, requestBody)
                        // add another part within the multipart request
                        val requestConvert = "1".toRequestBody(null)
                        fileService.uploadFileSync(body, requestConvert)
                    }
                } else null


                val fileIds = file?.id?.let { listOf(it) }


                val requestBody = postBody ?: CreatePostBody()
                // Other fields of an existing postBody are kept, and a new post starts from a
                // default body. The id of a fresh upload wins when present, and the postBody
                // file ids are kept otherwise.
                val body = requestBody.copy(
                    topic?.id,
                    null,
                    content,
                    draftFlag,
                    fileIds ?: postBody?.fileIds,
                    null,
                    true,
                    youtube_url = youtubeUrl
                )
                val resp = forumService.createPost(body)
                this.a(resp)
            }) {
            saveSuccess.postValue(true)
        }
    }

    /**
     * The parameter shadows the youtubeUrl property, which this method leaves unchanged.
     */
    fun updateYtbFromDraft(youtubeUrl: String) {
        postRequest(
            u<Unit> {
                val resp =
                    forumService.getYtbVideoInfo(ai.dordevik.anurasdk.output.dv.a(youtubeUrl))
                // Posted from inside the request block rather than from a result callback.
                ytbVideo.postValue(
                    Pair(
                        ai.dordevik.anurasdk.output.ow.d.c(youtubeUrl),
                        resp.a()
                    )
                )
                this.a(Unit)
            })
    }
}
