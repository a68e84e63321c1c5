/*
 * Drives a Compose toast through two flows. showToast emits a toast on toastMessage, then emits
 * null after timeInMs so collectors can hide it. onClickToast passes the tapped toast's bundle on
 * toastAction.
 */
package com.evrovik.manasocial.toast

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.getCoreErrorHandler
import com.galvoro.compose.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Deprecated("use CustomXMLToast.kt")
class CustomToastVM @Inject constructor(
    application: Application
) : BaseViewModel(application) {

    /**
     * Neither flow replays or buffers, so a value emitted while nothing collects is lost.
     */
    private val _toastMessage = MutableSharedFlow<CustomToast?>()
    internal val toastMessage: SharedFlow<CustomToast?> = _toastMessage.asSharedFlow()

    private val _toastAction = MutableSharedFlow<Bundle>()
    internal val toastAction: SharedFlow<Bundle> = _toastAction.asSharedFlow()

    /**
     * Holds the current show-then-hide timer so that a new showToast can stop it.
     */
    private var job: Job? = null
    fun onClickToast(toast: CustomToast) = viewModelScope.launch(
        context = getCoreErrorHandler()
    ) {
        withContext(Dispatchers.IO) {
            // A toast without a bundle emits nothing.
            toast.bundle?.let { _toastAction.emit(it) }
        }
    }

    fun showToast(
        toast: CustomToast,
        timeInMs: Long = 5000
    ) {
        // Cancelling the earlier job drops its pending null, so an older timer cannot hide a newer
        // toast early.
        job?.cancel()
        job = viewModelScope.launch(getCoreErrorHandler()) {
            withContext(Dispatchers.IO) {
                _toastMessage.emit(toast)
                delay(timeInMs)
                _toastMessage.emit(null)
            }
        }
    }


}
