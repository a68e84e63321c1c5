/*
 * Handles each emitted profile tab, and only the posts tab asks the post controller to reload if
 * needed.
 */
package com.evrovik.manasocial.profile

import kotlinx.coroutines.flow.FlowCollector

class TabCollector(private val vm: SocialProfileVMImpl) : FlowCollector<ProfileTab> {
    override suspend fun emit(value: ProfileTab) {
        if (value == ProfileTab.POSTS) {
            vm.postController.reloadIfNeeded()
        }
    }
}
