/*
 * Resolves language codes to flag drawables through a fixed table, ignoring case; unmatched codes
 * give null, and GLOBAL supplies a generic flag.
 */
package unnamed

import androidx.annotation.DrawableRes
import com.galvoro.images.R
import java.util.Locale

object LanguageFlagRes {

    private val flagMap: Map<String, Int> = mapOf(
        "vi" to R.drawable.flag_vn,
        "zh" to R.drawable.flag_cn,
        "cn" to R.drawable.flag_cn,
        "en" to R.drawable.flag_uk,
        "en-uk" to R.drawable.flag_uk,
        "en-us" to R.drawable.flag_us,
        "ms" to R.drawable.flag_malaysia,
        "id" to R.drawable.flag_indonesia
    )

    val GLOBAL: Int = R.drawable.flag_global

    /**
     * Return the corresponding resource if [code] matches a flag.
     */
    @DrawableRes
    fun findFlagRes(code: String?): Int? {
        // A null code looks up a null key and returns null, while "EN-US" lowercases and matches
        // "en-us".
        return flagMap[code?.lowercase(Locale.ENGLISH)]
    }
}
