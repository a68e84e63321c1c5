/*
 * Checks that a string is a non-empty email address matching one fixed pattern.
 */
package co.velvezo

import android.text.TextUtils
import java.util.regex.Pattern

object EmailValidationUtil {
    @JvmField
    val EMAIL_ADDRESS: Pattern = Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                "\\@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" +
                "\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                ")+"
    )

    @JvmStatic
    fun isValidEmail(target: CharSequence): Boolean {
        // matches() requires the whole input to fit, so "a@b" fails without a dot-separated label
        // such as ".com".
        return !TextUtils.isEmpty(target) && EMAIL_ADDRESS.matcher(target).matches()
    }
}
