/*
 * Declares what the marketplace tab reads: load statuses, row items and sort type as state flows,
 * plus reload and loadMore hooks whose defaults do nothing.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabmarketplace

import com.galvoro.compose.IBaseViewModelUIState
import com.galvoro.compose.lazy.RowItem
import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.ui.searchglobal.SortProductSearch

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

interface IGlobalSearchTabMarketPlaceUIState : IBaseViewModelUIState {
    /**
     * Each default getter returns a new flow per read, so a value set through one read is gone at
     * the next.
     */
    override val loadingState: MutableStateFlow<Status> get() = MutableStateFlow(Status.SUCCESS)
    val firstPageLoading: StateFlow<Status> get() = MutableStateFlow(Status.SUCCESS).asStateFlow()
    val rowItemSF: StateFlow<List<RowItem<*>>> get() = MutableStateFlow(emptyList<RowItem<*>>()).asStateFlow()
    val sortTypeSF: StateFlow<SortProductSearch> get() = MutableStateFlow(SortProductSearch.RELEVANCE).asStateFlow()

    fun reload() {

    }

    fun loadMore() {

    }
}
