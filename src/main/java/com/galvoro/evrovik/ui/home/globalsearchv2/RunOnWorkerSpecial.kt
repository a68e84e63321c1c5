/*
 * Suspends the caller while vm.loadOnWorker runs on the IO dispatcher, then resumes in the
 * caller's context.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runOnWorkerSpecial(
    vm: GlobalSearchV2RootVM,
) {
    return withContext(Dispatchers.IO) { vm.loadOnWorker() }
}
