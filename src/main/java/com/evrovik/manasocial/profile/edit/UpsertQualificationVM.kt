/*
 * Defines the contract for the qualification edit screen's state holder. Each form field and its
 * validation result is exposed as a StateFlow and changed through an update method, while one-off
 * actions go out on a SharedFlow.
 */
package com.evrovik.manasocial.profile.edit

import java.util.Calendar
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface UpsertQualificationVM {
    val input: StateFlow<UpsertFieldInput?>
    val name: StateFlow<String>
    val issuedDate: StateFlow<Calendar?>
    val issuedBy: StateFlow<String>
    val validations: StateFlow<QualificationValidations>
    val event: SharedFlow<UpsertQualificationEvent>

    fun updateName(name: String)
    fun updateIssuedDate(issuedDate: Calendar)
    fun updateIssuedBy(issuedBy: String)
    fun onClickSave(): Any
    fun sendEvent(event: UpsertQualificationEvent): Any
}
