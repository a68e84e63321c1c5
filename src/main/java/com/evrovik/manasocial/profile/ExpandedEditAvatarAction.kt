/*
 * Click handler that sends an EditAvatar event to the view model.
 */
package com.evrovik.manasocial.profile

class ExpandedEditAvatarAction(private val vm: ISocialProfileVM) : (() -> Unit) {
    override fun invoke() = vm.sendEvent(ProfileEvent.EditAvatar)
}
