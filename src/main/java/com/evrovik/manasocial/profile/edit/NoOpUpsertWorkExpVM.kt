/*
 * Supplies an UpsertWorkExpVM whose state is fixed and whose methods all have empty bodies. Each
 * flow starts at null, an empty string, an empty list or -1, and nothing in this object ever
 * changes it.
 */
package com.evrovik.manasocial.profile.edit

import java.util.Calendar
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

object NoOpUpsertWorkExpVM : UpsertWorkExpVM {
    override val input: StateFlow<UpsertFieldInput?> = MutableStateFlow(null)
    override val companyAvatar: StateFlow<AvatarSource?> = MutableStateFlow(null)
    override val companyName: StateFlow<String> = MutableStateFlow("")
    override val positions: StateFlow<ImmutableList<WorkPosition>> = MutableStateFlow(persistentListOf())
    override val validations: StateFlow<WorkExpValidationResult?> = MutableStateFlow(null)

    /**
     * Each call builds a fresh shared flow that nothing emits into, so a collector never receives
     * an event.
     */
    override fun event(): SharedFlow<UpsertWorkEvent> = MutableSharedFlow()

    override fun updateCompanyName(name: String) {
    }

    override fun updatePositionTitle(index: Int, it: String) {

    }

    override fun toggleCurrentWork(index: Int) {

    }

    override fun deletePosition(index: Int) {

    }

    override fun addNewPosition() {

    }

    override fun onSaveData() {

    }

    override fun onPickDate(pickDate: UpsertWorkEvent.PickDate, value: Calendar) {

    }

    override fun sendEvent(event: UpsertWorkEvent) {

    }

    /**
     * Stays at -1 because updateScrollPost below does nothing.
     */
    override val scrollTo: StateFlow<Int> = MutableStateFlow(-1)

    override fun updateScrollPost(scrollPosition: Int) {

    }

}
