/*
 * Wraps a preference store to keep the access token and whether the tutorial has been shown, under
 * fixed keys.
 */
package co.galvoro.anura

import com.evrovik.pref.CustomPreference

class AnuraPref(val pref: CustomPreference) {

    /**
     * Reads an empty string when no token was stored.
     */
    val token: String get() = pref.getString(TOKEN, "")

    fun hasShownTutorial() = pref.getBoolean(SHOWN_TUTORIAL, false)

    fun putToken(value: String) {
        pref.putString(TOKEN, value)
    }

    fun setShownTutorial(shown: Boolean) {
        pref.putBoolean(SHOWN_TUTORIAL, shown)
    }

    companion object {
        const val TOKEN = "token"
        const val SHOWN_TUTORIAL = "shown_tutorial"
    }
}
