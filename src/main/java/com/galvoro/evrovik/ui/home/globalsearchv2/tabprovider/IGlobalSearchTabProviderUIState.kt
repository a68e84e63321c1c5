/*
 * Describes the state a provider search tab reads: row items, first-page status, loading status
 * and the selected gender and language filters, plus loadMore and reload hooks. Every member has a
 * default, so an implementer overrides only what it uses.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabprovider

import com.evrovik.entities.appt.Language
import com.evrovik.entities.iam.patient.Gender
import com.galvoro.compose.IBaseViewModelUIState
import com.galvoro.compose.lazy.RowItem
import com.galvoro.core.mvvm.Status
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

interface IGlobalSearchTabProviderUIState : IBaseViewModelUIState {
    /**
     * Each read of a default getter builds a new flow, so the defaults keep their starting values;
     * an override must hold one shared flow to emit updates.
     */
    val rowItems: StateFlow<List<RowItem<*>>>
        get() = MutableStateFlow(
            emptyList<RowItem<*>>(),
        ).asStateFlow()

    val firstPageLoading: StateFlow<Status>
        get() = MutableStateFlow(
            Status.SUCCESS,
        ).asStateFlow()

    fun loadMore() {
    }

    fun reload() {
    }

    override val loadingState: MutableStateFlow<Status>
            get() = MutableStateFlow(Status.SUCCESS)

    val genderSF: StateFlow<Gender?>
        get() = MutableStateFlow<Gender?>(
            null,
        ).asStateFlow()

    val languageSF: StateFlow<Language?>
        get() = MutableStateFlow<Language?>(
            null,
        ).asStateFlow()
}
