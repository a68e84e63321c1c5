/*
 * Forwards every value it collects to the view model as a request to rebuild its suggestion items,
 * ignoring the value itself.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import kotlinx.coroutines.flow.FlowCollector

class BuildSuggestItemsCollector<T>(val vm: GlobalSearchV2RootVM) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        vm.buildSuggestItems()
    }
}
