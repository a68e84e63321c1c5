/*
 * Counterpart of pinNewsDone for topic pins: clears loading and shows the topic-pin message.
 */
package com.evrovik.manaforum.screens.topic

internal fun ManaForumTabVM.pinTopicDone() {
    setLoading(loading = false)
    showMessage(message = getAppContext().getString(ai.dordevik.anurasdk.output.ov.h.you_pin_post_to_topic))
}
