/*
 * Click handler that sends an OpenQrCode event to the view model.
 */
package com.evrovik.manasocial.profile

class ExpandedOpenQrCodeAction(private val vm: ISocialProfileVM) : (() -> Unit) {
    override fun invoke() = vm.sendEvent(ProfileEvent.OpenQrCode)
}
