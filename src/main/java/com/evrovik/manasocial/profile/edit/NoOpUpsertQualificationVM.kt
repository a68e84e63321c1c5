package com.evrovik.manasocial.profile.edit

import java.util.Calendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

object NoOpUpsertQualificationVM : UpsertQualificationVM {
    override val name: StateFlow<String> = MutableStateFlow("")

    override val issuedBy: StateFlow<String> = MutableStateFlow("")

    /**
     * Calendar.getInstance() runs once, when the object is initialised, so the issued date is the
     * current moment at that point and does not change afterwards.
     */
    override val issuedDate: StateFlow<Calendar> = MutableStateFlow(Calendar.getInstance())

    override val event: SharedFlow<UpsertQualificationEvent> = MutableSharedFlow()

    override val input: StateFlow<UpsertFieldInput?> = MutableStateFlow(null)

    override val validations: StateFlow<QualificationValidations> = MutableStateFlow(QualificationValidations())

    override fun onClickSave() {
    }

    override fun updateIssuedBy(issuedBy: String) {
    }

    override fun updateIssuedDate(issuedDate: Calendar) {
    }

    override fun updateName(name: String) {
    }

    override fun sendEvent(event: UpsertQualificationEvent) = Unit
}
