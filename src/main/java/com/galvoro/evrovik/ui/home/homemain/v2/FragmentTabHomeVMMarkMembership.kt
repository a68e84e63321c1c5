/*
 * Runs FragmentTabHomeVM's membership-visited work on the IO dispatcher and suspends the caller
 * until it finishes.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FragmentTabHomeVM.markMembershipAsVisited() {
    withContext(Dispatchers.IO) {
        markMembershipAsVisitedWork()
    }
}
