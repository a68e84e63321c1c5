/*
 * Looks up h.you_unpin_post_from_topic through the view model's context and passes the text to
 * vm.showMessage.
 */
package com.evrovik.manaforum.screens.post

import ai.dordevik.anurasdk.output.ov.h

class UnpinTopicMessage(
    private val vm: PostDetailVM
) {
    operator fun invoke(unit: Unit) {
        vm.showMessage(
            vm.getContext().getString(
                h.you_unpin_post_from_topic
            )
        )
    }
}
