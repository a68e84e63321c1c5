/*
 * Backs a screen that adds or edits one education entry (school name and graduation date) in the
 * cached user profile, or deletes it. setInput picks add or edit mode. In edit mode,
 * initDataScreen copies the stored entry into the two field flows. Collectors started in init
 * re-validate each field as it changes. onSaveData validates both fields and, if they pass, sends
 * the whole educations list through useCase.updateMyProfile, then emits SubmitDone. setInput must
 * be called first, because initDataScreen, onSaveData and deleteData all branch on _input.
 */
package com.evrovik.manasocial.profile.edit

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.api.service.IamService
import com.evrovik.entities.appt.MedicalSchool
import com.evrovik.entities.manasocial.Education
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
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class UpsertCollegeVMImpl @AssistedInject constructor(
    application: Application,
    val provider: SocialDataProvider,
    val pref: SocialPref,
    val useCase: ProfileUseCase,
    val iamService: IamService,
    @Assisted val args: ViewModelArgs,
) : BaseViewModel(application), UpsertCollegeVM {

    // init viewModel start
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<UpsertCollegeVMImpl>

    /**
     * Stays null until setInput is called; while null, the mode checks below match no branch, so
     * nothing is loaded, saved or deleted.
     */
    private val _input = MutableStateFlow<UpsertFieldInput?>(null)
    override val input: StateFlow<UpsertFieldInput?> = _input.asStateFlow()

    /**
     * This flow has no replay and no buffer, so an event emitted while no collector is subscribed
     * is dropped.
     */
    private val _event = MutableSharedFlow<UpsertCollegeEvent>()

    // init viewModel end

    fun deleteData() : Job = execute(
        attachLoadingState(
            flow {
                (_input.value as? UpsertFieldInput.EditInput)?.let { editInput ->
                    val index = editInput.index
                    // Removes the entry from a mutable copy of the cached list and sends the full
                    // remaining list. A missing profile or a null list skips both the update and
                    // SubmitDone. An index outside the list makes removeAt throw.
                    pref.currentProfile()?.educations?.toMutableList()?.let {educations ->
                        educations.removeAt(index)
                        // Only educations is set on a default UpdateProfileParam; every other
                        // field keeps its default value.
                        useCase.updateMyProfile(UpdateProfileParam().copy(educations = educations))
                        _event.emit(UpsertCollegeEvent.SubmitDone)
                    }
                }
                /**
                 * The flow emits one Unit in every case, including add mode and the skipped
                 * branches above.
                 */
                emit(Unit)
            }
        )
    )

    override fun event(): SharedFlow<UpsertCollegeEvent> = _event

    /**
     * Only edit mode loads data; add mode and a null input leave the fields empty.
     */
    fun initDataScreen() = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            when (val current = _input.value) {
                is UpsertFieldInput.AddInput -> Unit

                is UpsertFieldInput.EditInput -> {
                    onEditMode(current.index)
                }

                else -> Unit
            }
        }
    }

    private fun onEditMode(index: Int) {
        // A non-empty name means the fields were already filled, so a repeated call does not
        // overwrite what the user has typed. A stored entry with an empty name passes this check
        // and is loaded again.
        if (_schoolName.value.isNotEmpty()) {
            // already init
            return
        }
        // A missing profile or an out-of-range index leaves both fields untouched.
        val education = pref.currentProfile()?.educations?.getOrNull(index) ?: return
        // These writes are changes after the initial value, so the init collectors also validate
        // the loaded entry.
        _schoolName.value = education.schoolName.orEmpty()
        _graduatedDate.value = education.graduateDate
    }

    private fun requiredResult(): Validation {
        val msg = context().getString(R.string.social_required)
        return Validation(-1, msg)
    }

    override fun sendEvent(event: UpsertCollegeEvent) =
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                _event.emit(event)
            }
        }

    fun setInput(input: UpsertFieldInput?) {
        _input.value = input
    }

    /* View states start*/
    private val _schoolName = MutableStateFlow("")
    override val schoolName: StateFlow<String> = _schoolName.asStateFlow()
    override fun updateSchoolName(name: String) {
        _schoolName.value = name
    }

    /**
     * Trimming makes a whitespace-only name such as "  " fail as required. The value that gets
     * saved is the untrimmed one.
     */
    fun validateSchoolName(schoolName: String): Validation {
        val textTrim = schoolName.trim()
        return when {
            textTrim.isEmpty() -> requiredResult()
            else -> Validation.JUST_VALID
        }
    }

    private val _graduatedDate = MutableStateFlow<Calendar?>(null)
    override val graduatedDate: StateFlow<Calendar?> = _graduatedDate.asStateFlow()
    override fun updateGraduatedDate(date: Calendar) {
        _graduatedDate.value = date
    }

    fun validateGraduatedDate(calendar: Calendar?): Validation {
        return when {
             calendar == null -> requiredResult()
            else -> Validation.JUST_VALID
        }
    }

    /**
     * Starts from CollegeValidation's defaults, so no field is flagged before it is first changed
     * or saved.
     */
    private val _validations = MutableStateFlow(CollegeValidation())
    override val validations: StateFlow<CollegeValidation> = _validations.asStateFlow()

    /* View states end*/

    // Re-validate each field whenever it changes after its initial value
    init {
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                // drop(1) skips the value the StateFlow replays on subscription, so the empty
                // starting field is not flagged at once. StateFlow also skips a write equal to the
                // current value, so that write causes no re-validation.
                _schoolName.drop(1).collect {
                    _validations.update { v -> v.copy(schoolName = validateSchoolName(it)) }
                }
            }
        }
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                _graduatedDate.drop(1).collect {
                    _validations.update { v -> v.copy(graduatedDate = validateGraduatedDate(it)) }
                }
            }
        }
    }

    override fun onSaveData(): Job = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            val schoolName = _schoolName.value
            val graduatedDate = _graduatedDate.value
            val errSchoolName = validateSchoolName(schoolName)
            val errGraduatedDate = validateGraduatedDate(graduatedDate)

            // Sets both results together, so a save also shows errors on fields the user never
            // touched.
            _validations.value = CollegeValidation(
                schoolName = errSchoolName,
                graduatedDate = errGraduatedDate
            )

            val submitData = SubmitData(
                schoolName = schoolName,
                graduatedDate = graduatedDate
            )

            // When Validation.failOnce returns true for the two results, the block returns without
            // any update and without SubmitDone.
            if(Validation.failOnce(listOf(errSchoolName, errGraduatedDate))) {
                return@withContext
            }
            execute(
                attachLoadingState(
                    flow {
                        when (val current = _input.value) {
                            is UpsertFieldInput.AddInput -> {
                                submitData.submitNewItem()
                            }
                            is UpsertFieldInput.EditInput -> {
                                submitData.editItem(current.index)
                            }
                            else -> Unit
                        }
                        // Runs after the add or edit branch, including when _input is null. If
                        // updateMyProfile throws, the flow stops before reaching this line, so no
                        // event is emitted.
                        _event.emit(UpsertCollegeEvent.SubmitDone)
                        emit(Unit)
                    }
                )
            )
        }
    }

    /**
     * An inner class so its submit methods can read pref and call useCase. It holds the field
     * values captured when onSaveData started.
     */
    private inner class SubmitData(
        val schoolName: String,
        val graduatedDate: Calendar?,
    ) {

        fun buildIamCollege() = MedicalSchool().copy(
            collegeName = schoolName,
            yearOfGraduation = graduatedDate?.formatAs("yyyy-MM-dd"),
        )

        /**
         * The date is sent as "yyyy-MM-dd" text, e.g. 15 June 2020 becomes "2020-06-15"; a null
         * date stays null.
         */
        fun buildSocialEducation() = Education(
            schoolName = schoolName,
            graduateDateRaw = graduatedDate?.formatAs("yyyy-MM-dd"),
        )


        suspend fun submitNewItem() {
            // Appends the new entry at the end of the cached list. With no cached profile or a
            // null list, a one-item list is sent.
            val editedEducations = pref.currentProfile()?.educations.orEmpty() +
                    buildSocialEducation()

            useCase.updateMyProfile(
                UpdateProfileParam().copy(educations = editedEducations)
            )
        }

        suspend fun editItem(index: Int) {
            // With no cached list, this returns without an update, but the caller still emits
            // SubmitDone. An index outside the list makes the assignment throw.
            val editedEducations = (pref.currentProfile()?.educations
                ?: return).toMutableList().also {
                    it[index] = buildSocialEducation()
            }

            useCase.updateMyProfile(
                UpdateProfileParam().copy(educations = editedEducations)
            )
        }
    }
}
