package com.galvoro.evrovik.ui.home.globalsearchv2

import com.galvoro.core.mvvm.Status
import kotlinx.coroutines.flow.StateFlow

interface IGlobalSearchTabVM {
    /**
     * Default body does nothing, so a tab only overrides this if it loads data.
     */
    fun loadData(query: QueryParamGS) {}

    /** The loading of the tab's search, LOADING until it has answered. */
    val firstPageLoading: StateFlow<Status>
}
