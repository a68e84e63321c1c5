package com.galvoro.evrovik.eventbus

/** Posted by SMSBroadcastReceiver with the text of an SMS that the SMS Retriever delivered. */
data class SmsEvent(val message: String)
