package com.galvoro.core.mvvm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

// Runs the block in its own coroutine scope and emits its result.
public suspend fun <T> FlowCollector<T>.emitFromScope(
    block: suspend CoroutineScope.() -> T
) {
    // coroutineScope waits for any children the block launches before the value is emitted.
    emit(coroutineScope { runBlock(block) })
}
