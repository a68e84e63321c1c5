/*
 * Runs onMarketChangedCoroutine in a child scope, then emits Unit once it has finished.
 */
package com.galvoro.evrovik.ui.home.homenew

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.onMarketChangedFlow(vm: HomeNewVM) =
    emit(coroutineScope { onMarketChangedCoroutine(vm) })
