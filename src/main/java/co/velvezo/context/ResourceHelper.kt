package co.velvezo.context

import android.content.Context

/**
 * Reached through Context.getTextViaName, which returns null when the application is not a
 * ResourceHelperProvider.
 */
interface ResourceHelper {

    /**
     * Query all remote string resources and localization (L10N).
     * Resource names follows the pattern:
     * |- [AC/RC/DC]_[(optional) Activity Class Name]_[Resource Description]
     * |-- (optional) Activity Class Name, default is current Activity
     * |-- example of a potential remote resource name: "AC_SignInActivity_login_success_reason"
     */
    fun getTextViaName(context: Context, name: String): String?

}
