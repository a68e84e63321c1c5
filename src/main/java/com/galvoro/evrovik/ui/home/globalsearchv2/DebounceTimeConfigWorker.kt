/*
 * Reads the debounce time setting on the IO dispatcher and passes its global search value to the
 * view model as the suggest word debounce. When the setting can't be fetched, nothing is changed.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import com.evrovik.entities.firebase.DebounceTimeConfig
import com.galvoro.evrovik.data.firebase.DebounceTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

typealias LambdaDebounceTimeConfigWorker = suspend () -> Unit

class DebounceTimeConfigWorker(private val vm: GlobalSearchV2RootVM) : LambdaDebounceTimeConfigWorker {
    override suspend fun invoke() {
        withContext(Dispatchers.IO) {
            val config: DebounceTimeConfig? = vm.firebaseCenter.fetchKeyV2(DebounceTime)
            // A null config leaves the suggest word subject as it was, so no debounce is set from
            // here.
            if (config != null) {
                vm.initSubjectSuggestWord(ms = config.globalSearch)
            }
        }
    }
}
