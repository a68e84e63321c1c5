/*
 * Emits the InitFailed event on the view model's event flow from the IO dispatcher.
 */
package com.evrovik.manasocial.post_details

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PostDetailVM.reportInitFailedOnWorker() {
    withContext(Dispatchers.IO) {
        _event.emit(PostDetailEvent.InitFailed)
    }
}
