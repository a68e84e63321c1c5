/*
 * Declares the state and callbacks a reason-for-consult picker uses: a read-only list of
 * selectable reasons, writable expansion and visible-count flows, and free text.
 */
package com.galvoro.evrovik.ui.teleconsult.consult_details

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface IReasonForConsultVM {
    val reasonForConsult: StateFlow<PersistentList<ReasonForConsult>>
    val isExpanded: MutableStateFlow<Boolean>
    val itemVisibleCount: MutableStateFlow<Int>
    val otherReasonText: MutableState<String>
    fun onClickReason(reason: ReasonForConsult)
    fun onClickExpand()
    fun onChangeReasonText(text: String)
}
