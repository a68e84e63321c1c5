/*
 * Turns a throwable into user-facing text. A PubNub parsing error is shown as a no-internet
 * message.
 */
@file:JvmName("ContextExtKt")

package com.galvoro.chatv2.util.extensions

import android.content.Context
import com.galvoro.chat.R
import com.galvoro.core.mvvm.MsgUtils
import com.pubnub.api.PubNubError
import com.pubnub.api.PubNubException

fun Context.getErrMessage(error: Throwable?): String {
    if (error == null) return ""
    if (error is PubNubException && error.pubnubError == PubNubError.PARSING_ERROR) {
        return getString(R.string.msg_no_internet)
    }
    // A null result from MsgUtils becomes an empty string, so callers always get non-null text.
    return MsgUtils.getErrMessage(this, error) ?: ""
}
