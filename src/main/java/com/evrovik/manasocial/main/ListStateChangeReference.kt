package com.evrovik.manasocial.main

import com.galvoro.compose.pagination.PaginationLoadingState

/**
 * Wraps onListStateChange as a function value for each pagination loading state.
 */
internal class ListStateChangeReference(private val receiver: SocialMainVM) :
    (PaginationLoadingState) -> Unit {
    override fun invoke(p1: PaginationLoadingState) {
        receiver.onListStateChange(p1)
    }
}
