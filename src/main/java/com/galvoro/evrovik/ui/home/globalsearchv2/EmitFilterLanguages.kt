/*
 * Sorts all languages by name into the view model's language cache, then emits whether the cache
 * accepted them.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.emitFilterLanguages(vm: GlobalSearchV2RootVM) {
    val emitted = vm._cacheLanguages.tryEmit(vm.iamService.allLanguages().data.sortedWith(LanguageNameComparator()))
    this.emit(value = emitted)
}
