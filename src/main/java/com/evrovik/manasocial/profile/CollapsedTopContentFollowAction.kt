/*
 * Action that sends a Follow event carrying true to the view model.
 */
package com.evrovik.manasocial.profile

class CollapsedTopContentFollowAction(val vm: ISocialProfileVM) : () -> Unit {
    override fun invoke() {
        vm.sendEvent(ProfileEvent.Follow(true))
    }
}
