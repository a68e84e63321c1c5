package com.galvoro.chat.v2.ui.consult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Rebuilds the UI rows from the current unhandled conversation and [list] on the IO dispatcher. */
internal suspend fun ChatConsultGroupsVM.unhandledRowsOnWorker(
    list: List<ConsultConversation>,
) {
    // The unhandled value is read inside the IO block, at that moment.
    withContext(Dispatchers.IO) { buildUiRows(unhandledConsultLD.value, list) }
}
