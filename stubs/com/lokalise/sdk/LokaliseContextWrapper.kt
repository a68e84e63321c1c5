// Stand-in for the Lokalise Android SDK (com.lokalise.android:sdk, not served): the wrapper adds nothing
// to the app's own resources.
package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper

class LokaliseContextWrapper private constructor(base: Context) : ContextWrapper(base) {
    companion object {
        fun wrap(newBase: Context): ContextWrapper = LokaliseContextWrapper(newBase)
    }
}
