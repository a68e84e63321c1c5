/*
 * Calls onLogOutDone on every invocation and ignores the nullable logout result.
 */
package com.galvoro.chat.v2.ui

class LogOutDoneCallback(val fragment: ConsultChatV2Fragment):
    (Boolean?) -> Unit {
    override fun invoke(logoutDone: Boolean?) {
        fragment.onLogOutDone()
    }
}
