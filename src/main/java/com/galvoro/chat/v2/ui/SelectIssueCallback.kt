/*
 * No-argument callback that calls selectIssueToRaise on the fragment each time it is invoked.
 */
package com.galvoro.chat.v2.ui

class SelectIssueCallback(val fragment: ConsultChatV2Fragment):
    () -> Unit  {
    override fun invoke() {
        fragment.selectIssueToRaise()
    }
}
