/*
 * Turns accept and reject taps on the waiting screen into one-shot true values on the view model's
 * live data. Observers of those values act on the decision.
 */
package com.galvoro.video.ui_interact_handler

import android.view.View
import com.galvoro.video.BaseZoomCallVM

class WaitingCallUserInteractionHandler(
    private val btnAccept: View,
    private val btnReject: View,
    private val viewModel: BaseZoomCallVM
) {

    fun init() {
        btnAccept.setOnClickListener {
            // Once the value reads true, further taps do nothing, so a single accept request is
            // posted.
            if (viewModel.acceptCallSL.value == true) return@setOnClickListener
            viewModel.acceptCallSL.postValue(true)
        }
        btnReject.setOnClickListener {
            if (viewModel.rejectCallSL.value == true) return@setOnClickListener
            viewModel.rejectCallSL.postValue(true)
        }
    }
}
