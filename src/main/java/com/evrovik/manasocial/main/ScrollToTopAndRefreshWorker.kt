/*
 * Runs the scroll-to-top-and-refresh sequence on the IO dispatcher, suspending the caller until it
 * completes.
 */
package com.evrovik.manasocial.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SocialMainVM.scrollToTopAndRefreshWorker() =
    withContext(Dispatchers.IO) { scrollToTopAndRefreshWorkerBody() }
