/*
 * Broadcast receiver that logs its optional name, then passes every received context and intent to
 * the callback given at construction.
 */
package com.galvoro.core.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galvoro.logger.appLogger

class AttachmentDownloadCompleteReceiver(val name: String?, val callback: (Context, Intent) -> Unit) :
    BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        appLogger.debug("$name. AttachmentDownloadCompleteReceiver")
        callback(context, intent)
    }
}
