/*
 * Ends the unpin step by clearing the loading state and showing the unpinned-post message.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.ov.h

internal class UnpinAPostFromTopicDone(private val vm: ManaForumTabVM) {

    fun run() {
        vm.setLoading(false)
        vm.showMessage(vm.resources().getString(h.you_unpin_post_from_topic))
    }
}
