/*
 * Click handler that sends an EditCover event to the view model.
 */
package com.evrovik.manasocial.profile

class ExpandedEditCoverAction(private val vm: ISocialProfileVM) : (() -> Unit) {
    override fun invoke() = vm.sendEvent(ProfileEvent.EditCover)
}
