/*
 * Handles a finished unpin by turning loading off and showing the localized unpin_post_from_news
 * string as a message.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.ov.h
import ai.dordevik.anurasdk.output.st.b

class UnpinAPostFromNewsHandler(private val vm: ManaForumTabVM) {
    suspend operator fun invoke(result: b) {
        vm.setLoading(false)
        vm.showMessage(vm.getContext().getString(h.unpin_post_from_news))
    }
}
