/*
 * Broadcast receiver that only writes an empty debug log line and ignores the context and the
 * intent.
 */
package com.galvoro.evrovik.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galvoro.logger.appLogger

class RefreshInlinePatientReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        appLogger.debug("")
    }
}
