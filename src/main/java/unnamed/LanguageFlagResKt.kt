/*
 * Converts a language code to its flag, falling back to GLOBAL.
 */
@file:JvmName("LanguageFlagResKt")

package unnamed

fun String.toLanguageFlagRes(): Int {
    val flagRes = LanguageFlagRes.findFlagRes(this)
    return flagRes ?: LanguageFlagRes.GLOBAL
}
