/*
 * Fetches the support conversation for the view model's customerSupportId and returns only the
 * response's data payload.
 */
package com.galvoro.evrovik.ui.personalcare.support

import com.evrovik.entities.teleconsult.chat_support.CustomerConversations

internal suspend fun OnlineSupportChatVM.getCustomerSupportConversationCoroutine(): CustomerConversations {
    return teleConsultService.getCustomerSupportConversation(customerSupportId).data
}
