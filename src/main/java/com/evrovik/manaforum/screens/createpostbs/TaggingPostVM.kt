/*
 * View model for a post-tagging screen. It loads the forum tags, allowing a cached result, and
 * publishes them as list items in tagItems, with the chosen tag flagged. selectTag records a
 * choice and rebuilds those items. createPost uploads the picked image if there is one, merges the
 * image id and the chosen tag into createPostBody, sends the post and then sets postCreated to
 * true. The imageUri and createPostBody fields are read only inside createPost, so they must be
 * set before it is called.
 */
package com.evrovik.manaforum.screens.createpostbs

import ai.dordevik.anurasdk.output.aw.s0
import ai.dordevik.anurasdk.output.c10.f
import com.galvoro.core.util.SchedulersFacade
import ai.dordevik.anurasdk.output.g10.q
import ai.dordevik.anurasdk.output.g10.w
import ai.dordevik.anurasdk.output.gk0.u
import ai.dordevik.anurasdk.output.q10.j

import android.app.Application
import android.net.Uri

import com.evrovik.api.service.FileService
import com.evrovik.api.service.ForumService
import com.evrovik.entities.forum.ForumTag
import com.evrovik.entities.forum.TopicForum
import com.evrovik.entities.forum.request.CreatePostBody
import com.evrovik.manaforum.service.ForumUseCase
import com.galvoro.core.mvvm.BaseViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class TaggingPostVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val forumService: ForumService,
    val fileService: FileService,
    val forumUserCase: ForumUseCase
) : BaseViewModel(schedulersFacade, application) {

    var topicForum: TopicForum? = null
    var createPostBody: CreatePostBody? = null
    var imageUri: Uri? = null
    var selectedTag: ForumTag? = null

    val tagItems = w<List<j>>()

    val postCreated = f<Boolean>()

    /**
     * Stays null until getTags returns, and buildTagItems posts null while it is null.
     */
    var tags: List<ForumTag>? = null

    init {
        q.a.a(
            this, u {
                tags = forumUserCase.getTags(useCache = true)
                it.a(Unit)
            }, {
                buildTagItems()
            }, useMainSpinner = false
        )
    }

    /**
     * If createPostBody is null, a default CreatePostBody is sent, and the image id and tag are
     * not added to it.
     */
    fun createPost() {
        q.a.a(
            this, u { emitter ->
                // Upload the picked image first, if any, and attach its id to the post.
                val mediaId = imageUri?.let { uri ->
                    val imagePart = ai.dordevik.anurasdk.output.e10.b(context, uri).a().let { compressedImage ->
                        MultipartBody.Part.createFormData(
                            name = "file",
                            filename = compressedImage.a,
                            body = compressedImage.d.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                        )
                    }
                    val privacyStatus = "1".toRequestBody()
                    fileService.uploadFileSync(imagePart, privacyStatus)
                }?.id

                // A new image id replaces the body's media list, while without an upload the
                // existing media is kept. The tags list is replaced by exactly one entry, which
                // may be null if no tag was chosen.
                val body = createPostBody?.let {
                    it.copy(
                        media = mediaId?.let { listOf(it) } ?: it.media,
                        tags = listOf(this@TaggingPostVM.selectedTag?.id)
                    )
                } ?: CreatePostBody()

                emitter.a(forumService.createPost(body))
            }, {
                postCreated.postValue(true)
            }, useMainSpinner = false
        )
    }

    fun selectTag(tag: ForumTag) {
        q.a.a(
            this, u { emitter ->
                selectedTag = tag
                buildTagItems()
                emitter.a(Unit)
            })
    }

    private fun buildTagItems() {
        tagItems.postValue(
            tags?.map {
                // Tags are matched by id: with selectedTag id 5 and tags with ids 3 and 5, the
                // flags are false and true.
                val selected = selectedTag?.id == it.id
                s0(it, selected).let { item -> j(0, item, item, null) }
            }
        )
    }
}
