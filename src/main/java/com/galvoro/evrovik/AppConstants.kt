/*
 * Builds an intent that opens the single chat link kept as a constant.
 */
package com.galvoro.evrovik

import android.content.Intent

import com.galvoro.core.util.IntentUtils

object AppConstants {
    const val LINK_WATTI: String = "https://wa.me/6500000000"

    fun wattiIntent(): Intent {
        return IntentUtils.getOpenLink(LINK_WATTI)
    }
}
