/*
 * Declares the result callback a presenter calls, annotated so that the call runs on the main
 * thread.
 */
package com.galvoro.evrovik.ui.upload

import com.evrovik.entities.consult.Media
import com.galvoro.core.mvp.BaseTiView
import com.galvoro.evrovik.ui.teleconsult.MediaAction
import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread

interface UploadConsultMediaView: BaseTiView {
    @CallOnMainThread
    fun doActionResult(originMedia: Media?, remoteMedia: Media?, action: MediaAction)
}
