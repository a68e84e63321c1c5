/*
 * Holds the form state for adding or editing one qualification in the user's social profile. Name,
 * issuer and issue date live in state flows that the screen reads and writes. Each later change
 * re-validates its own field, while onClickSave validates all three at once. The input set by
 * setInput chooses the mode: an EditInput index pre-fills the form from the cached profile, then
 * replaces or removes that entry, and an AddInput appends a new one. Every save or delete sends
 * the complete qualifications list to updateMyProfile and then emits SubmitDone.
 */
package com.evrovik.manasocial.profile.edit

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.api.service.IamService
import com.evrovik.entities.appt.Qualification
import com.evrovik.entities.manasocial.SocialQualification
import com.evrovik.entities.manasocial.requests.UpdateProfileParam
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.usecase.ProfileUseCase
import com.evrovik.validation.Validation
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.attachLoadingState
import com.galvoro.compose.execute
import com.galvoro.date_converter.formatAs
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class UpsertQualificationVMImpl @AssistedInject constructor(
    application: Application,
    private val provider: SocialDataProvider,
    private val pref: SocialPref,
    private val useCase: ProfileUseCase,
    private val iamService: IamService,
    @Assisted private val args: ViewModelArgs,
) : BaseViewModel(application), UpsertQualificationVM {

    /**
     * A missing date fails as required, and any non-null date passes.
     */
    private fun validateIssuedDate(value: Calendar?) =
        if (value == null) requiredResult() else Validation.JUST_VALID

    /**
     * Trimming first means a whitespace-only value such as "   " fails the same way as "".
     */
    private fun validationEmptyString(value: String) =
        if (value.trim().isEmpty()) requiredResult() else Validation.JUST_VALID

    /**
     * Every field shares this one failure result, which carries the localized required-field
     * message.
     */
    private fun requiredResult() =
        Validation(-1, context().getString(R.string.social_required))

    /**
     * Reads the cached profile on the IO dispatcher and does nothing until setInput has supplied
     * an input.
     */
    fun initDataScreen() = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            // A non-empty name means the form was already filled or typed into, so calling this
            // again never overwrites edits in progress.
            if (_name.value.isNotEmpty()) return@withContext
            when (val data = input.value) {
                null, SaveIamInput -> {}
                is UpsertFieldInput.AddInput -> {
                    // TODO if needed
                }

                is UpsertFieldInput.EditInput -> {
                    val index = data.index
                    val currentProfile = pref.currentProfile()
                    // getOrNull makes a missing profile, a null list or an out-of-range index
                    // leave the fields blank instead of throwing.
                    val item = currentProfile?.qualifications?.getOrNull(index)
                    // prefer not show exception thing if null!
                    item?.let { qualification ->
                        _name.update { qualification.name.orEmpty() }
                        _issuedBy.update { qualification.issuedBy.orEmpty() }
                        // The stored Calendar is copied straight into the date flow.
                        _issuedDate.update { qualification.issuedTime }
                    }
                }
            }
        }
    }

    /**
     * This is an inner class so the submit methods can reach pref and useCase of the enclosing
     * view model.
     */
    inner class SubmitData(
        val name: String,
        val issuedBy: String,
        val issuedDate: Calendar?,
    ) {
        /**
         * A null date stays null, and a set date is formatted with a literal T and Z around the
         * time part.
         */
        fun buildSocialQualification(): SocialQualification =
            SocialQualification(
                name = name,
                issuedBy = issuedBy,
                issuedDate = issuedDate?.formatAs("yyyy-MM-dd\'T\'HH:mm:ss\'Z\'"),
            )

        /**
         * Maps the same three values onto Qualification, where the date field is named issuedTime.
         */
        fun buildIamQualification(): Qualification =
            Qualification().copy(
                name = name,
                issuedBy = issuedBy,
                issuedTime = issuedDate?.formatAs("yyyy-MM-dd\'T\'HH:mm:ss\'Z\'"),
            )

        /**
         * The new item goes last, so a profile with two qualifications sends a list of three, and
         * a missing profile sends a list of one.
         */
        suspend fun submitCreate() {
            val currentProfile = pref.currentProfile()
            val oldValues = currentProfile?.qualifications.orEmpty()
            val newItem = buildSocialQualification()
            val values = oldValues + listOf(newItem)
            val params = UpdateProfileParam().copy(qualifications = values)
            // call API
            useCase.updateMyProfile(params = params)
        }

        /**
         * An index outside the cached list throws IndexOutOfBoundsException on the assignment
         * below, before the API is called.
         */
        suspend fun submitEdit(index: Int) {
            val currentProfile = pref.currentProfile()
            val oldValues = currentProfile?.qualifications.orEmpty().toMutableList()
            val updatedItem = buildSocialQualification()
            // new
            oldValues[index] = updatedItem
            // call API
            val params = UpdateProfileParam().copy(qualifications = oldValues)
            useCase.updateMyProfile(params = params)
        }
    }

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<UpsertQualificationVMImpl>

    /**
     * Stays null until setInput runs, and while it is null, saving and deleting change nothing on
     * the server.
     */
    private val _input = MutableStateFlow<UpsertFieldInput?>(null)
    override val input = _input.asStateFlow()
    private val _name = MutableStateFlow("")
    override val name = _name.asStateFlow()
    override fun updateName(name: String) {
        _name.update { name }
    }

    private val _issuedBy = MutableStateFlow("")
    override val issuedBy = _issuedBy.asStateFlow()
    override fun updateIssuedBy(issuedBy: String) {
        _issuedBy.update { issuedBy }
    }

    private val _issuedDate = MutableStateFlow<Calendar?>(null)
    override val issuedDate = _issuedDate.asStateFlow()
    override fun updateIssuedDate(issuedDate: Calendar) {
        _issuedDate.update { issuedDate }
    }

    /**
     * The flow has no replay or buffer, so an event emitted while nobody collects is dropped, and
     * with collectors the emit suspends until they take it.
     */
    private val _event = MutableSharedFlow<UpsertQualificationEvent>()
    override val event = _event.asSharedFlow()
    override fun sendEvent(event: UpsertQualificationEvent) =
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                _event.emit(event)
            }
        }

    fun setInput(input: UpsertFieldInput) {
        _input.update { input }
    }

    private val _validations = MutableStateFlow(QualificationValidations())
    override val validations = _validations.asStateFlow()

    init {
        /*
         * Delay to prove Validation Fail
         * 1. Only when Start
         * 2. or onClick Save
         */
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                // A StateFlow hands its current value to a new collector, and drop(1) skips that
                // value so an untouched empty field is not flagged when the screen opens.
                _name.drop(1)
                    .collect { name ->
                        updateValidations { it.copy(name = validationEmptyString(name)) }
                    }
            }
        }
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                // This applies the same skip-the-first-value rule to the issuer field.
                _issuedBy.drop(1)
                    .collect { issuedBy ->
                        updateValidations { it.copy(issuedBy = validationEmptyString(issuedBy)) }
                    }
            }
        }
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                // This applies the same rule to the date field.
                _issuedDate.drop(1)
                    .collect { issuedDate ->
                        updateValidations { it.copy(issuedDate = validateIssuedDate(issuedDate)) }
                    }
            }
        }
    }

    /**
     * Routing changes through update makes each read-modify-write atomic, so the three field
     * collectors cannot overwrite each other's results.
     */
    private fun updateValidations(clojure: (QualificationValidations) -> QualificationValidations) {
        _validations.update { clojure(it) }
    }

    override fun onClickSave() = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            // The values are read once so that validation and submission both use the same
            // snapshot, even if the user keeps typing.
            val nameVal = _name.value
            val issuedByVal = _issuedBy.value
            val issuedDateVal = _issuedDate.value
            // start validation
            val validations = QualificationValidations(
                name = validationEmptyString(nameVal),
                issuedBy = validationEmptyString(issuedByVal),
                issuedDate = validateIssuedDate(issuedDateVal),
            )
            // All three results are published together, so on save every blank field shows its
            // error, including fields never touched.
            _validations.update { validations }
            // When the combined result reports failure, nothing is sent.
            if (validations.isFail) {
                return@withContext
            }
            // submit
            execute(attachLoadingState(flow {
                // A null or SaveIamInput input skips the API call but still emits SubmitDone
                // below.
                when (val input = input.value) {
                    null, SaveIamInput -> {}
                    is UpsertFieldInput.AddInput -> {
                        // SubmitData is built inside the flow, so the API call runs under
                        // attachLoadingState.
                        val submitData = SubmitData(
                            name = nameVal,
                            issuedBy = issuedByVal,
                            issuedDate = issuedDateVal,
                        )
                        submitData.submitCreate()
                    }

                    is UpsertFieldInput.EditInput -> {
                        val submitData = SubmitData(
                            name = nameVal,
                            issuedBy = issuedByVal,
                            issuedDate = issuedDateVal,
                        )
                        submitData.submitEdit(index = input.index)
                    }
                }
                // call back UI for doing the business
                _event.emit(UpsertQualificationEvent.SubmitDone)
                // emit done
                emit(Unit) // unused
            }))
        }
    }

    /**
     * Unlike onClickSave, this emits SubmitDone only for an EditInput, so the other inputs finish
     * without any event.
     */
    fun deleteData(): Job = execute(attachLoadingState(flow {
        when (val input = input.value) {
            null, SaveIamInput -> {}
            is UpsertFieldInput.AddInput -> {
                // TODO if needed
            }

            is UpsertFieldInput.EditInput -> {
                val index = input.index
                val currentProfile = pref.currentProfile()
                val oldValues = currentProfile?.qualifications.orEmpty().toMutableList()
                // removeAt throws for an index outside the cached list, which stops the flow
                // before the update call. For example, removing index 1 from [a, b, c] sends [a,
                // c].
                oldValues.removeAt(index)
                // new
                val params = UpdateProfileParam().copy(qualifications = oldValues)
                // call API
                useCase.updateMyProfile(params = params)
                // call back UI for doing the business
                _event.emit(UpsertQualificationEvent.SubmitDone)
            }
        }
        // emit done
        emit(Unit) // unused
    }))
}
