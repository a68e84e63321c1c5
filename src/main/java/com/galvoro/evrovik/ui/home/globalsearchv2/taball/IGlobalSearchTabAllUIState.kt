/*
 * Declares observable state for the All tab whose defaults report success, an empty row list and a
 * reload that does nothing.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.taball

import com.galvoro.compose.IBaseViewModelUIState
import com.galvoro.compose.lazy.RowItem
import com.galvoro.core.mvvm.Status
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Shared observable state for global search All tab.
 */
interface IGlobalSearchTabAllUIState : IBaseViewModelUIState {

    val firstPageLoading: StateFlow<Status>
        get() = MutableStateFlow<Status>(Status.SUCCESS).asStateFlow()

    val rowItemsSF: StateFlow<List<RowItem<*>>>
        get() = MutableStateFlow<List<RowItem<*>>>(emptyList()).asStateFlow()

    /**
     * Each read builds a new flow, so a value set through one read is not seen by later reads
     * unless an implementer overrides this.
     */
    override val loadingState: MutableStateFlow<Status>
        get() = MutableStateFlow(Status.SUCCESS)

    fun reload(): Unit = Unit
}
