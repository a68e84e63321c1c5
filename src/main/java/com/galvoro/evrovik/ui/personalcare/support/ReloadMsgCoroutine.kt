/*
 * Returns the message list that mesPagination.callFromStart produces, used for reloading.
 */
package com.galvoro.evrovik.ui.personalcare.support

import com.galvoro.chatv2.message.MessageClient

internal suspend fun OnlineSupportChatVM.reloadMsgCoroutine(): List<MessageClient> {
    return mesPagination.callFromStart()
}
