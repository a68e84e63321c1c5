package com.galvoro.evrovik.ui.personalcare.support

class OnlineSupportChatVMExternalSyntheticLambda2() : Function1<String, Boolean> {
    /**
     * The Int argument is ignored; both constructors build the same callback.
     */
    constructor(@Suppress("UNUSED_PARAMETER") flag: Int) : this()

    // Runs the chat tool callback and always reports the event as not consumed
    override fun invoke(str: String): Boolean {
        OnlineSupportChatVM.chatToolVMLambda2(str)
        return false
    }
}
