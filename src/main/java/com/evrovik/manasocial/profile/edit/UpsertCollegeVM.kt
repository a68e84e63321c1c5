/*
 * Sets the contract the college screen depends on: StateFlows for input, school name, date and
 * validation, a one-off event stream, and calls for update, save and events.
 */
package com.evrovik.manasocial.profile.edit

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Calendar

internal interface UpsertCollegeVM {
    fun event(): SharedFlow<UpsertCollegeEvent>
    fun sendEvent(event: UpsertCollegeEvent): Any

    val input: StateFlow<UpsertFieldInput?>
    val schoolName: StateFlow<String?>
    val graduatedDate: StateFlow<Calendar?>
    val validations: StateFlow<CollegeValidation?>

    fun updateSchoolName(name: String)
    fun updateGraduatedDate(date: Calendar)

    fun onSaveData(): Any
}
