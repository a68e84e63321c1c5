/*
 * Contract for deep-link back handling and for gating an activity's work on login state.
 */
package com.galvoro.core.deeplink

import android.app.Activity

interface DeepLinkBehavior {
    fun onGoBack(activity: Activity)
    fun assetRequireLogin(
            activity: Activity,
            loggedInAction: (() -> Unit)? = null,
            nonLoginAction: (() -> Unit)? = null
    )
}
