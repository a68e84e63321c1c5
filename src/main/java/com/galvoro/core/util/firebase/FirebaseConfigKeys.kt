/*
 * Holds string key names for version, update and contact settings as compile-time constants.
 */
package com.galvoro.core.util.firebase

object FirebaseConfigKeys {
    const val OLD_VER: String = "old_ver"

    const val NEW_VER: String = "new_ver"

    const val NEW_VER_IS_LIVE: String = "new_ver_is_live"

    const val ENABLE_FORCE_UPDATE: String = "enable_force_update"

    const val SUPPORT_EMAIL: String = "support_email"

    const val FEEDBACK_URL: String = "feedback_url"
}
