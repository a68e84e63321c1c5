/*
 * Phases of a paged load; each is- property tests one phase, and SUCCESS has none.
 */
package com.galvoro.compose.pagination

enum class PaginationLoadingState {
    RELOADING, REFRESHING, LOAD_MORE, SUCCESS, ERROR;

    val isReloading: Boolean get() = this == RELOADING
    val isRefreshing: Boolean get() = this == REFRESHING
    val isLoadMore: Boolean get() = this == LOAD_MORE
    val isError: Boolean get() = this == ERROR
}
