/*
 * Requests a scroll to the last entry of the new list; for example, size 3 gives index 2.
 */
package com.evrovik.manasocial.profile.edit

import kotlinx.collections.immutable.ImmutableList

internal class ScrollToNewPositionBlock(
        private val viewModel: UpsertWorkExpVMImpl,
        private val newPositions: ImmutableList<WorkPosition>
) {

    suspend fun run() {
        viewModel._scrollTo.emit(newPositions.size - 1)
    }
}
