/*
 * Backs the screen for writing a new post or reposting an existing one. The text lives in a
 * Compose state, and the attached media lives in two state flows: a picked file or a video
 * preview, and the pickers clear one when they set the other. Each text or media change runs
 * onDataChanged, which sets isValidPost and drops the draft link when the text is blank. Setting
 * originPostId switches to repost mode, and configUI then loads the original post. onCreatePost
 * either uploads any local file and creates the post, or sends a repost, then shows a toast and
 * fires onPostSuccess.
 */
package com.evrovik.manasocial.create_posts

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.api.service.FileService
import com.evrovik.entities.consult.Media
import com.evrovik.entities.file.kxs.ExtFileInfo
import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.requests.CreatePostParam
import com.evrovik.entities.manasocial.requests.RepostParam
import com.evrovik.entities.manasocial.responses.YtbMetadata
import com.evrovik.manasocial.R
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.toast.CustomToast
import com.evrovik.manasocial.ui_model.DataMapper
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.ui_model.toSocialPostUI
import com.evrovik.manasocial.uploadImage
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.util.extensions.isNotNull
import com.galvoro.logger.appLogger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class CreatePostVM @Inject constructor(
    application: Application,
    private val socialService: SocialService,
    private val fileService: FileService,
    internal val dataProvider: SocialDataProvider,
    private val dataMapper: DataMapper,
    val actionCenter: SocialActionCenter,
    pref: SocialPref
) : BaseViewModel(application) {

    // Params
    var originPostId: String? = null
        set(value) {
            field = value
            // Keeps the repost flag in step with the id on every assignment; tryEmit on a
            // MutableStateFlow cannot fail, so the flag is always updated.
            isRepostSF.tryEmit(value != null)
        }
    /**
     * Its id is sent as draftId when saving, so the save applies to this draft; onDataChanged
     * resets it to null when the text goes blank.
     */
    var draft: SocialPost? = null

    private val _currentRoute: MutableStateFlow<String> = MutableStateFlow(NAV_POST)
    internal val currentRoute = _currentRoute.asStateFlow()

    private val _profile = MutableStateFlow<SocialProfile?>(null)
    internal val profile = _profile.asStateFlow()

    private val _draftList = MutableStateFlow<List<SocialPost>>(emptyList())
    internal val draftList = _draftList.asStateFlow()

    private val _fileUri = MutableStateFlow<ExtFileInfo?>(null)
    internal val fileUri = _fileUri.asStateFlow()

    private val _ytbMetadata = MutableStateFlow<YtbMetadata?>(null)
    internal val ytbMetadata = _ytbMetadata.asStateFlow()

    private val _isValidPost = MutableStateFlow<Boolean>(false)
    internal val isValidPost = _isValidPost.asStateFlow()

    private val _postType = MutableStateFlow<PostTypeEnum?>(null)
    internal val postType = _postType.asStateFlow()

    private val _originPost = MutableStateFlow<SocialPostUI?>(null)
    internal val originPost = _originPost.asStateFlow()
    internal val isRepostSF = MutableStateFlow(false)

    //============================LIVE DATA===================================//
    internal val onPostSuccess = SingleLiveEvent<Unit>()

    internal val showToastLE = SingleLiveEvent<CustomToast>()

    //=======================DATA STATE========================================//
    internal val textContent = mutableStateOf(TextFieldValue(""))

    //=====================DATA CONFIG============================================//
    internal val postTypes = listOf(PostTypeEnum.ARTICLE, PostTypeEnum.NORMAL)

    fun applyDraft(draft: SocialPost?) {
        draft ?: return
        this.draft = draft
        // Places the cursor after the last character, for example text "Hi" gives TextRange(2); a
        // draft without text gives an empty field with the cursor at 0.
        textContent.value = TextFieldValue(draft.text ?: "", TextRange(draft.text?.length ?: 0))
        clearMedia()
        // A preview card takes precedence; otherwise only the first media attachment is restored,
        // or none when the list is null or empty.
        draft.previewCard?.let {
            _ytbMetadata.tryEmit(it)
        } ?: _fileUri.tryEmit(draft.mediaAttachments?.firstOrNull())
        // Validates right away, so isValidPost does not depend on the media collector, which does
        // not emit when the media values are unchanged.
        onDataChanged()
    }

    fun clearMedia() {
        _fileUri.tryEmit(null)
        _ytbMetadata.tryEmit(null)
    }

    fun configUI() {
        execute(flow {
            originPostId?.also {
                // Only runs in repost mode; the fetched post is mapped to its UI model for display
                // above the new text.
                _originPost.emit(socialService.getDetailPost(it).data.toSocialPostUI(dataMapper))
            }
            emit(Unit)
        })
    }

    init {
        _profile.tryEmit(pref.currentProfile())

        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                // drop(1) skips the value that combine emits at once from the two initial nulls;
                // after that, each distinct media change runs validation again.
                combine(_fileUri, _ytbMetadata) { _, _ -> }.drop(1).collect {
                    onDataChanged()
                }
            }
        }

        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                getDraftPost()
            }
        }
    }

    fun onBack() {
        // Going back from the post-type page returns to the editor; on the editor itself this does
        // nothing.
        if (_currentRoute.value == NAV_POST_TYPE) {
            _currentRoute.tryEmit(NAV_POST)
        }
    }

    internal fun onChangePostType(type: PostTypeEnum) {
        _postType.tryEmit(type)
    }

    fun onCreatePost() {
        execute(flow {
            if (originPostId == null) {
                internalSavePost()
                toast(getString(R.string.social_post_saved))
            } else {
                doRepost()
                // The message depends on the untrimmed text, so text made only of spaces gets the
                // "with thought" message even though the repost sends it trimmed to empty.
                toast(getString(if (textContent.value.annotatedString.text.isEmpty()) R.string.social_post_repost_success else R.string.social_post_repost_with_thought_success))
            }
            emit(Unit)
        }, onSuccess = {
            onPostSuccess.postValue(Unit)
        })
    }

    fun onFileUriPicked(fileUri: Uri) {
        _ytbMetadata.tryEmit(null)
        // Choosing a file drops any video preview; the new file info has no id, so
        // internalSavePost will upload it.
        _fileUri.tryEmit(ExtFileInfo(originalPath = fileUri.toString()))
    }

    // Submits the post once the last page of the flow is reached
    fun onNext() {
        if (isEndOfFlow()) {
            onCreatePost()
        }
    }

    fun onTextChanged(textValue: TextFieldValue) {
        textContent.value = textValue
        onDataChanged()
    }

    fun onYtbUrl(data: YtbMetadata) {
        _fileUri.tryEmit(null)
        _ytbMetadata.tryEmit(data)
    }

    fun removeDraft(socialPost: SocialPost) {
        // Only filters the local list by id; no server call is made here.
        _draftList.update { list -> list.filter { it.id != socialPost.id } }
    }

    fun saveAsDraft() = execute(flow {
        internalSavePost(true)
        toast(getString(R.string.social_post_save_as_draft))
        // The success event is posted inside the flow, before the flow completes, unlike
        // onCreatePost, which posts it in onSuccess.
        onPostSuccess.postValue(Unit)
        emit(Unit)
    })

    // privates
    private suspend fun doRepost(): SocialPost {
        val repostParam = RepostParam(text = textContent.value.annotatedString.text.trim())
        return socialService.repost(originPostId, repostParam).data
    }

    /**
     * Starts its own coroutine and returns its Job; the list is replaced as a whole with the
     * server response.
     */
    internal fun getDraftPost() = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            _draftList.tryEmit(socialService.getDraftPosts().data)
        }
    }

    internal val hasContentMedia: Boolean
        get() {
            // True when either a file or a video preview is attached.
            return _fileUri.value.isNotNull() || _ytbMetadata.value.isNotNull()
        }

    private suspend fun internalSavePost(isDraft: Boolean = false) {
        // Uploads only a locally picked file that has no server id yet. On failure the error is
        // logged and rethrown, so no post is sent.
        if (_fileUri.value?.originalPath != null && _fileUri.value?.id == null) {
            val media: Media? = try {
                fileService.uploadImage(context(), _fileUri.value?.originalPath?.let { Uri.parse(it) }, true)
            } catch (e: Exception) {
                appLogger.error("", e)
                throw e
            }
            // Stores the server id in the file info, so the id is sent in fileIds and a later save
            // of the same file skips the upload.
            media?.id?.also { id -> _fileUri.update { it?.copy(id = id) } }
        }
        // fileIds holds at most one id and is null without a file; embedUrl and type are null when
        // no preview or post type is set.
        val createPostParam = CreatePostParam(
            text = textContent.value.annotatedString.text.trim(),
            draftId = draft?.id,
            isDraft = isDraft,
            fileIds = _fileUri.value?.id?.let { listOf(it) },
            embedUrl = _ytbMetadata.value?.url,
            type = postType.value?.serverCode,
        )
        socialService.createPost(createPostParam)
    }

    // The post editor is the page that submits; the post-type page only returns to it
    internal fun isEndOfFlow(): Boolean {
        return _currentRoute.value == NAV_POST
    }

    private fun onDataChanged() {
        val text = textContent.value.annotatedString.text
        // Whitespace-only text is treated as empty, so "   " makes the post invalid.
        val isTextError = text.isBlank()

        // if isTextError, auto clear draft
        if (isTextError)
            // After this, the next save sends no draftId.
            draft = null

        _isValidPost.tryEmit(!isTextError)
    }

    fun toast(msg: String) {
        // Every message from this model is shown as a success toast.
        showToastLE.postValue(CustomToast.Success(msg))
    }

    companion object {
        /**
         * Route names compared by currentRoute, onBack and isEndOfFlow.
         */
        const val NAV_POST = "NAV_POST"
        const val NAV_POST_TYPE = "NAV_POST_TYPE"
    }
}
