/*
 * Click handler that sends a GoBack event to the view model.
 */
package com.evrovik.manasocial.profile

class ExpandedGoBackAction(private val vm: ISocialProfileVM) : (() -> Unit) {
    override fun invoke() = vm.sendEvent(ProfileEvent.GoBack)
}
