/*
 * Gson-mapped language entry holding a server code and locale parts, plus a helper that maps a
 * Locale to one of three supported language codes.
 */
package com.galvoro.core.data.model

import com.google.gson.annotations.SerializedName
import java.util.Locale
import kotlin.jvm.JvmStatic

class UserLanguageModel(
    @SerializedName("server_code")
    val serverCode: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("variant")
    val variant: String?) {

    companion object {
        const val ENGLISH = "en"
        const val CHINESE_TRADITIONAL = "zh-HK"
        const val CHINESE_SIMPLIFIED = "zh-CN"

        @JvmStatic
        fun getLanguageFromLocale(locale: Locale): String {
            // An exact tag match on zh-HK gives traditional first; any other Chinese locale, such
            // as zh-TW or zh-CN, gives simplified because only the language part "zh" is compared.
            return if (locale.toLanguageTag() == UserLanguageModel.CHINESE_TRADITIONAL) {
                UserLanguageModel.CHINESE_TRADITIONAL
            } else  if (locale.language == Locale.SIMPLIFIED_CHINESE.language) {
                UserLanguageModel.CHINESE_SIMPLIFIED
            } else {
                // Every non-Chinese locale falls back to English.
                UserLanguageModel.ENGLISH
            }
        }
    }
}
