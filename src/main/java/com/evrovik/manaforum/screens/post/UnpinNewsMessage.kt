/*
 * Looks up h.unpin_post_from_news through the view model's context and shows it with
 * vm.showMessage.
 */
package com.evrovik.manaforum.screens.post

import ai.dordevik.anurasdk.output.ov.h

class UnpinNewsMessage(
    private val vm: PostDetailVM
) {
    operator fun invoke(unit: Unit) {
        vm.showMessage(
            vm.getContext().getString(
                h.unpin_post_from_news
            )
        )
    }
}
