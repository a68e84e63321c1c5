/*
 * Implements the reason picker contract with an empty reason list, a collapsed state and callbacks
 * that ignore their input; the class is open, so subclasses can override members.
 */
package com.galvoro.evrovik.ui.teleconsult.consult_details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class NoOpReasonForConsultVM : IReasonForConsultVM {

    override val reasonForConsult: StateFlow<PersistentList<ReasonForConsult>> =
        MutableStateFlow(persistentListOf<ReasonForConsult>()).asStateFlow()

    override val isExpanded: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * A getter, so each read creates a new flow holding 0, and a value set on one read is not seen
     * by the next.
     */
    override val itemVisibleCount: MutableStateFlow<Int>
        get() = MutableStateFlow(0)

    override val otherReasonText: MutableState<String> =
        mutableStateOf("")


    override fun onClickReason(reason: ReasonForConsult) {
        // no-op
    }

    override fun onClickExpand() {
        // no-op
    }

    override fun onChangeReasonText(text: String) {
        // no-op
    }
}
