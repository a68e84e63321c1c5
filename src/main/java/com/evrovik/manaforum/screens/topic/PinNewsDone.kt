/*
 * Clears the loading state, then shows the localized pin-to-news message.
 */
package com.evrovik.manaforum.screens.topic

internal fun ManaForumTabVM.pinNewsDone() {
    setLoading(loading = false)
    showMessage(message = getAppContext().getString(ai.dordevik.anurasdk.output.ov.h.pin_post_to_news))
}
