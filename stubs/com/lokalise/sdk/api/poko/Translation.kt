// Stand-in for the Lokalise Android SDK (com.lokalise.android:sdk, not served): one translated string of a
// LanguageTranslations bundle, read by Gson.
package com.lokalise.sdk.api.poko

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Translation(
    @Expose(serialize = false, deserialize = true)
    @SerializedName("key")
    val key: String,

    @Expose(serialize = false, deserialize = true)
    @SerializedName("value")
    val value: String
)
