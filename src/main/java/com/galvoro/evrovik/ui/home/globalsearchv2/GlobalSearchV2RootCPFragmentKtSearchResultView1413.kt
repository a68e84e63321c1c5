/*
 * Collects page indices and sets currentTab to the tab at that index in lstTab, and an
 * out-of-range index throws.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import kotlinx.coroutines.flow.FlowCollector

class GlobalSearchV2RootCPFragmentKtSearchResultView1413(val screen: GlobalSearchV2RootScreen) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        screen.currentTab.value = screen.lstTab[value]
    }
}
