/*
 * Defines the clinic tab's UI state contract, where every member has a default: the actions do
 * nothing and each flow getter builds a new flow holding a fixed value, so an implementer
 * overrides only what it needs.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabclinic

import com.galvoro.compose.IBaseViewModelUIState
import com.galvoro.compose.lazy.RowItem
import com.galvoro.core.mvvm.Status

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

interface IGlobalSearchTabClinicUIState: IBaseViewModelUIState {

    val rowMapItemsSF: StateFlow<List<RowItem<*>>>
        get() = MutableStateFlow(emptyList<RowItem<*>>()).asStateFlow()

    val viewModeMapSF: StateFlow<Boolean>
        get() = MutableStateFlow(false).asStateFlow()

    fun toggleViewMode() {}


    fun toggleFilterEvrovikPanel() {}

    /**
     * This panel flag starts as true, while the view-mode flag above starts as false.
     */
    val evrovikPanelSF: StateFlow<Boolean>
        get() = MutableStateFlow(true).asStateFlow()


    val firstPageLoading: StateFlow<Status>
        get() = MutableStateFlow(Status.SUCCESS).asStateFlow()

    fun loadMore() {}

    /**
     * This getter returns a new MutableStateFlow holding SUCCESS on every read, so a value written
     * through one read does not appear in later reads.
     */
    override val loadingState: MutableStateFlow<Status>
        get() = MutableStateFlow(Status.SUCCESS)

    val rowItemsSF: StateFlow<List<RowItem<*>>>
        get() = MutableStateFlow(emptyList<RowItem<*>>()).asStateFlow()

    fun reload() {}
}
