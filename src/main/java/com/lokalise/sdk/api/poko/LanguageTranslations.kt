/*
 * Gson model of one language's translations, with each field exposed for deserialization only.
 */
package com.lokalise.sdk.api.poko

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LanguageTranslations (

    @Expose(serialize = false, deserialize = true)
    @SerializedName("iso")
    val iso: String,

    @Expose(serialize = false, deserialize = true)
    @SerializedName("items")
    val translations: List<Translation>,

    @Expose(serialize = false, deserialize = true)
    @SerializedName("is_default")
    private val _default: Int
) {
    /**
     * Only the value 1 counts as default; 0, 2 or any other integer gives false.
     */
    val isDefault: Boolean get() = _default == 1
}
