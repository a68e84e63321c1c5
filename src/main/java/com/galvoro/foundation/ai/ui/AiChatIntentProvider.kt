/*
 * Builds an intent for AiActivity carrying every entry of the given extras bundle.
 */
package com.galvoro.foundation.ai.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

class AiChatIntentProvider(
    val context: Context, val extrasBundle: Bundle
) {

    fun mainScreenIntent(): Intent =
        Intent(context, AiActivity::class.java).apply {
            putExtras(extrasBundle)
        }
}
