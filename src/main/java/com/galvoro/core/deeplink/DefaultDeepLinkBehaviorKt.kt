/*
 * Consumes a back press: it pops the child navigator if it has pages, otherwise finishes when more
 * than one activity is counted, and otherwise returns false.
 */
package com.galvoro.core.deeplink

import android.app.Activity
import com.galvoro.core.ui.nav.NavigationManagerHost

fun Activity.doBackOrigin(): Boolean {
    if (this is NavigationManagerHost) {
        val nav = provideChildNav()
        if (nav.stackCount > 0) {
            nav.goBack()
            return true
        }
    }
    val activityCount = (applicationContext as IActivityCount?)?.getActivityStackCount() ?: Int.MAX_VALUE

    if (activityCount > 1) {
        finish()
        return true
    }

    return false
}
