/*
 * Enters or configures picture-in-picture for one activity. The parameters combine an aspect ratio
 * with a source rectangle that the caller supplies.
 */
package com.galvoro.core.pip

import android.app.Activity
import android.app.PictureInPictureParams
import android.graphics.Rect
import android.os.Build
import android.util.Rational
import androidx.annotation.RequiresApi
import com.galvoro.core.util.supportPipMode

class PipActivityDelegate(private val activity: Activity, private val getGlobalVisibleRect: () -> Rect) {

    /**
     * Portrait uses 3:4 and landscape uses 16:9. The hint rectangle is fetched fresh on each call.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun buildPipParams(verticalVideo: Boolean = true): PictureInPictureParams.Builder =
        PictureInPictureParams.Builder()
            .setAspectRatio(if (verticalVideo) Rational(3, 4) else Rational(16, 9))
            .setSourceRectHint(getGlobalVisibleRect.invoke())

    fun enterPipMode(verticalVideo: Boolean = true) {
        // Returns without doing anything when supportPipMode is false.
        if (!activity.supportPipMode()) return
        // Before API 26 there are no parameters, so the no-argument call is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val param = buildPipParams(verticalVideo)
            activity.enterPictureInPictureMode(param.build())
        } else activity.enterPictureInPictureMode()
    }

    fun setupPipMode(verticalVideo: Boolean = true) {
        // Only API 31 and up has setAutoEnterEnabled. Auto-enter is turned off, so entering stays
        // an explicit enterPipMode call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        val param = buildPipParams(verticalVideo).setAutoEnterEnabled(false)
        activity.setPictureInPictureParams(param.build())
    }
}
