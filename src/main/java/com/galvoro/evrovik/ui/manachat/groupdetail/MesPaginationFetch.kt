/*
 * Fetches one page of messages for the view model's conversation group, matching the query. It
 * returns an empty list when the response or its data is null.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail

import com.evrovik.entities.teleconsult.pubsub.MessageInfo

internal suspend fun mesPaginationFetch(vm: GroupDetailVM, query: String?, page: Int?): List<MessageInfo> =
		vm.teleConsultService.getConvMessages(vm.convGroupId, query, 0, page, null)?.data.orEmpty()
