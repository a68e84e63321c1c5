/*
 * For the selected page, takes the tab at that index in lstTab, looks up its view model, and calls
 * loadData with the current query only if that model implements IGlobalSearchTabVM; a page beyond
 * lstTab throws.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import androidx.compose.runtime.State

internal class GlobalSearchV2RootCPFragmentKtSearchResultView1412(val screen: GlobalSearchV2RootScreen, val queryParam: State<QueryParamGS>) : suspend (Int) -> Unit {
    override suspend fun invoke(page: Int) {
        (screen.viewModelByTab[screen.lstTab[page]] as? IGlobalSearchTabVM)?.loadData(queryParam.value)
    }
}
