/*
 * Emits the scroll request for the newest position from the IO dispatcher; the caller suspends
 * until the emission into the scroll flow returns.
 */
package com.evrovik.manasocial.profile.edit

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScrollToNewPositionWork(
        private val viewModel: UpsertWorkExpVMImpl,
        private val newPositions: ImmutableList<WorkPosition>
) {

    suspend fun run() = withContext(Dispatchers.IO) {
        ScrollToNewPositionBlock(viewModel, newPositions).run()
    }
}
