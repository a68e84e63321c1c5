/*
 * Returns the view model's patient profile from userPrefs, read afresh on each call.
 */
package com.galvoro.evrovik.ui.personalcare.support

class OnlineSupportChatVMExternalSyntheticLambda0(
    val vm: OnlineSupportChatVM
) : Function0<Any?> {
    override fun invoke(): Any? = vm.userPrefs.patientProfile
}
