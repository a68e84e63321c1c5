/*
 * Fades a list of in-call control views in or out, either toggled by taps on the big video
 * container or hidden five seconds after a user joins. The nullable LiveData is the shared state.
 * Null means nothing has been shown yet and counts as visible. Its observer runs a 300 ms alpha
 * fade and then sets the view visibility.
 */
package com.galvoro.video.ui_status_handler

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.sdk.ZoomVideoSDK

class AutoHideUiControlsHandler(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val bigVideoParty: FrameLayout,
    private val views: List<View>,
) {
    private val showInCallUiControlSL = MutableLiveData<Boolean?>(null)
    private var timerJob: Job? = null

    init {
        showInCallUiControlSL.observe(lifecycleOwner) { state ->
            if (state != null) {
                views.forEach { view ->
                    view.animate().alpha(if (state) 1f else 0f).setDuration(300)
                        .withEndAction { view.visibility = if (state) View.VISIBLE else View.GONE }
                        .start()
                }
            }
        }
    }

    fun init() {
        bigVideoParty.setOnClickListener {
            touch()
        }
    }

    fun onUserJoin() {
        // Cancelling first means a repeated join restarts the five-second countdown instead of
        // stacking timers.
        timerJob?.cancel()
        timerJob = scope.launch {
            delay(5000)
            // Hides only if the controls are visible or untouched, because if the user already hid
            // them, toggling would show them again.
            if (showInCallUiControlSL.value == null || showInCallUiControlSL.value == true) {
                touch()
            }
        }
    }

    fun touch() {
        if (ZoomVideoSDK.getInstance().isInSession) {
            // Null counts as visible, so the first toggle posts false and hides the controls.
            showInCallUiControlSL.postValue(!(showInCallUiControlSL.value ?: true))
        }
    }
}
