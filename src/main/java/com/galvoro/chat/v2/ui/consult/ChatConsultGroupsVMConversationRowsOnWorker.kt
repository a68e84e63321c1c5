package com.galvoro.chat.v2.ui.consult

import com.evrovik.entities.teleconsult.Conversation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Rebuilds the UI rows from [unhandled] and the current data source list on the IO dispatcher. */
internal suspend fun ChatConsultGroupsVM.conversationRowsOnWorker(
    unhandled: Conversation?,
) {
    // The list is read from the data source inside the IO block, not passed in.
    withContext(Dispatchers.IO) { buildUiRows(unhandled, consultDataSourceV2.dataLD.value) }
}
