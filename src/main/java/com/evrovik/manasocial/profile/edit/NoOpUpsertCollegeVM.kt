package com.evrovik.manasocial.profile.edit

import java.util.Calendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

object NoOpUpsertCollegeVM : UpsertCollegeVM {
    /**
     * Because this is a function, each call builds a new MutableSharedFlow, so two callers never
     * get the same flow object.
     */
    override fun event(): SharedFlow<UpsertCollegeEvent> = MutableSharedFlow()

    override val input: StateFlow<UpsertFieldInput?> = MutableStateFlow(null)

    override val schoolName: StateFlow<String> = MutableStateFlow("")

    override val graduatedDate: StateFlow<Calendar?> = MutableStateFlow(null)

    override val validations: StateFlow<CollegeValidation> = MutableStateFlow(
        CollegeValidation()
    )

    override fun updateGraduatedDate(date: Calendar) {
    }

    override fun updateSchoolName(name: String) {
    }

    override fun sendEvent(event: UpsertCollegeEvent) = Unit

    override fun onSaveData() {
    }
}
