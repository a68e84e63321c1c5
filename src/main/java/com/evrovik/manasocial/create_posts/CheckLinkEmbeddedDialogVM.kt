/*
 * Backs a dialog where the user enters a video link. Each edit replaces the field state and clears
 * the error flag. Submitting checks the trimmed text and either fetches metadata for it or raises
 * the error flag.
 */
package com.evrovik.manasocial.create_posts

import android.app.Application

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

import co.velvezo.getYtbVideoId

import com.evrovik.entities.manasocial.requests.YtbMetadataParam
import com.evrovik.entities.manasocial.responses.YtbMetadata
import com.evrovik.manasocial.api.SocialService
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.livedata.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow

class CheckLinkEmbeddedDialogVM @Inject constructor(
    application: Application,
    private val socialService: SocialService,
) : BaseViewModel(application) {

    private val _isLinkError = MutableStateFlow(false)
    internal val isLinkError: StateFlow<Boolean> = _isLinkError.asStateFlow()

    /**
     * Carries the fetched metadata once for each successful submit.
     */
    internal val ytbMetadata = SingleLiveEvent<YtbMetadata>()

    internal val textState: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())

    fun onSubmit(): Job {
        val checkLink: suspend () -> Unit = {
            val enterLink = textState.value.annotatedString.text.trim()
            val ytbVideoId = getYtbVideoId(enterLink)
            if (enterLink.isNotBlank() && (ytbVideoId.isNotBlank() && ytbVideoId.length >= 11)) {
                ytbMetadata.postValue(socialService.getYtbMetaData(YtbMetadataParam(enterLink)).data)
            } else {
                _isLinkError.tryEmit(true)
            }
        }
        // Runs the check through the base model's execute and passes a handler that raises the
        // error flag on failure, including a failed service call.
        return checkLink.asFlow().execute(onError = { _isLinkError.tryEmit(true) })
    }

    fun onTextChanged(textFieldValue: TextFieldValue) {
        textState.value = textFieldValue
        // Any edit clears an earlier error, so the message stays hidden until the next failed
        // submit.
        _isLinkError.tryEmit(false)
    }
}
