/*
 * Drives the recording indicator views from cloud recording status. init sets the starting state
 * and shows vRecordingStartSoon only when recording is enabled. Each status update either hides
 * the whole indicator or switches to vCallIsRecording and toggles the text label. A shown label
 * hides itself later through a coroutine on the given scope, and a single pending hide job is
 * kept.
 */
package com.galvoro.video.ui_status_handler.recording

import androidx.core.view.isVisible

import co.velvezo.extensions.visibleOrGone

import com.galvoro.video.databinding.LayoutRecordingStatusBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import us.zoom.sdk.ZoomVideoSDKRecordingStatus

/**
 * @param scope coroutine scope
 */
class CallRecordingStatusHandler(
    val scope: CoroutineScope,
    val layoutRecordingStatusBinding: LayoutRecordingStatusBinding,
) {

    var expandJob: Job? = null
    fun expandTextRecording() {
        // This toggles the label: a visible label is hidden, and a hidden one is shown and
        // scheduled to hide.
        val isExpand = !layoutRecordingStatusBinding.textAudioRecording.isVisible
        layoutRecordingStatusBinding.textAudioRecording.visibleOrGone(isExpand)
        if (isExpand) {
            // Cancelling the earlier hide makes the 3000 ms wait count from this reveal, not from
            // an older one.
            expandJob?.cancel()
            // Hide the recording label again after a short delay
            expandJob = scope.launch {
                delay(3000)
                layoutRecordingStatusBinding.textAudioRecording.visibleOrGone(false)
            }
        }
    }

    fun init(isRecordingEnable: Boolean) {
        layoutRecordingStatusBinding.root.visibleOrGone(isRecordingEnable)
        layoutRecordingStatusBinding.vRecordingStartSoon.visibleOrGone(isRecordingEnable)
        layoutRecordingStatusBinding.vCallIsRecording.visibleOrGone(false)
        layoutRecordingStatusBinding.textAudioRecording.visibleOrGone(false)
    }

    fun onCloudRecordingStatus(status: ZoomVideoSDKRecordingStatus?) {

        // A null status, or any status other than Recording_Start, hides the whole indicator.
        val isRecording = status == ZoomVideoSDKRecordingStatus.Recording_Start
        if (isRecording) {
            layoutRecordingStatusBinding.root.visibleOrGone(true)
            layoutRecordingStatusBinding.vRecordingStartSoon.visibleOrGone(false)
            layoutRecordingStatusBinding.vCallIsRecording.visibleOrGone(true)
            expandTextRecording()
        } else {
            layoutRecordingStatusBinding.root.visibleOrGone(false)
        }
    }
}
