/*
 * Runs the view model's popular-keyword fetch on the IO dispatcher and suspends until it finishes.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GlobalSearchV2RootVM.getAllSuggestionOnWorker() {
    withContext(Dispatchers.IO) {
        internalFetchPopularKeyword()
    }
}
