/*
 * Runs the post removal handling on the IO dispatcher and waits for it.
 */
package com.evrovik.manasocial.post_details

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PostDetailVM.onPostRemovedWorker(id: String) = withContext(Dispatchers.IO) {
    removePostEvent(id)
}
