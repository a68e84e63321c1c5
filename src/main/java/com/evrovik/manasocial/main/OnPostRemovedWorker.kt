/*
 * Runs post removal for the given id on the IO dispatcher, suspending the caller until it
 * finishes.
 */
package com.evrovik.manasocial.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SocialMainVM.onPostRemovedWorker(postId: String) =
    withContext(Dispatchers.IO) { onPostRemovedWorkerBody(postId) }
