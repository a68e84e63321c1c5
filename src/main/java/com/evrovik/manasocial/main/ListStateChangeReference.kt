/*
 * Wraps a SocialMainVM as a plain function that forwards each pagination loading state to
 * onListStateChange.
 */
package com.evrovik.manasocial.main

import com.galvoro.compose.pagination.PaginationLoadingState

internal class ListStateChangeReference(private val receiver: SocialMainVM) :
    (PaginationLoadingState) -> Unit {
    override fun invoke(state: PaginationLoadingState) {
        receiver.onListStateChange(state)
    }
}
