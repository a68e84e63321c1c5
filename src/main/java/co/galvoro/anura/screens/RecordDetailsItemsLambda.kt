/*
 * Adapts the record details list builder to a LazyListScope receiver lambda. Invoking it forwards
 * the captured list, view model, record, state and callback, together with the scope, to
 * RecordDetailsMainItems.
 */
package co.galvoro.anura.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import co.galvoro.anura.obj.AnuraScanRecordNew

class RecordDetailsItemsLambda(
    private val list: List<Any>,
    private val vm: RecordDetailsVM,
    private val asrn: AnuraScanRecordNew,
    private val state: State<RecordDetailsVM.State>,
    private val function: () -> Unit,
) : (LazyListScope) -> Unit {
    override operator fun invoke(
        LazyColumn: androidx.compose.foundation.lazy.LazyListScope
    ) {
        RecordDetailsMainItems(list, vm, asrn, state, function, LazyColumn)
    }
}
