package com.galvoro.evrovik.ui.home.globalsearchv2

interface IGlobalSearchTabVM {
    /**
     * Default body does nothing, so a tab only overrides this if it loads data.
     */
    fun loadData(query: QueryParamGS) {}
}
