/*
 * Declares the view-model contract the work-experience edit screen drives. Form input, positions,
 * validation and company details are exposed as state flows. Per-position changes take a list
 * index, and screen events go out through a SharedFlow.
 */
package com.evrovik.manasocial.profile.edit

import java.util.Calendar

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface UpsertWorkExpVM {
    val input : StateFlow<UpsertFieldInput?>
    val positions : StateFlow<ImmutableList<WorkPosition>>
    val validations : StateFlow<WorkExpValidationResult?>
    val companyAvatar : StateFlow<AvatarSource?>
    val companyName : StateFlow<String?>
    /**
     * The scroll target is held as state and set through updateScrollPost.
     */
    val scrollTo : StateFlow<Int>
    fun updateScrollPost(position : Int)

    fun updatePositionTitle(index: Int, it : String) : Any
    fun updateCompanyName(name : String)
    fun toggleCurrentWork(index : Int) : Any

    fun addNewPosition()
    fun deletePosition(index : Int) : Any

    fun event() : SharedFlow<UpsertWorkEvent>
    fun sendEvent(event : UpsertWorkEvent) : Any
    /**
     * Pairs the chosen Calendar with the PickDate event that requested it.
     */
    fun onPickDate(pickDate: UpsertWorkEvent.PickDate, value: Calendar) : Any

    fun onSaveData() : Any
}
