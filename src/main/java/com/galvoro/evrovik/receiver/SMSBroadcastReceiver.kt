/*
 * Handles SMS Retriever broadcasts. When the status is SUCCESS, it posts the message text as an
 * SmsEvent on the default EventBus. Any other action or status is ignored.
 */
package com.galvoro.evrovik.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.galvoro.evrovik.eventbus.SmsEvent
import org.greenrobot.eventbus.EventBus

class SMSBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) {
            return
        }

        val extras = intent.extras
        // Missing extras give a null status, so the success check fails and nothing is posted.
        val status: Status? = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
        val statusCode = status?.statusCode

        if (statusCode?.toInt() == CommonStatusCodes.SUCCESS) {
            // Get SMS message contents
            val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String? ?: ""
            val smsEvent = SmsEvent(message)
            EventBus.getDefault().post(smsEvent)
        }


    }
}
