package com.galvoro.evrovik.ui.home.homemain.v2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Endlessly types the search hints into [FragmentTabHomeVM._searchHint] one character at a time,
 * falling back to [default] when no hints are configured.
 */
internal suspend fun FragmentTabHomeVM.runHintAnimation(index: Ref.IntRef, default: String) {
    withContext(Dispatchers.IO) {
        while (true) {
            // Re-read on every pass so a changed hint list takes effect; the fallback also keeps
            // the modulo below from dividing by zero.
            val hints = searchHintList.ifEmpty { listOf(default) }
            // Advance before reading, wrapping around: with 3 hints and index 2, the next hint is
            // 0.
            index.element = (index.element + 1) % hints.size
            val hint = hints[index.element]
            _searchHint.tryEmit("")
            for (c in hint.toCharArray()) {
                _searchHint.update { it + c }
                delay(70L)
            }
            delay(1000L)
        }
    }
}
