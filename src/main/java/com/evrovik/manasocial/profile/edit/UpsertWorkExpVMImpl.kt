/*
 * Backs a form for adding or editing one work-experience entry (company name, company avatar and a
 * list of positions) and saving it to the user's profile. Screen state lives in StateFlows, and
 * the value passed to setInput picks the mode: an EditInput fills the form from the stored profile
 * entry at its index. On save, failInput checks every field and publishes the results; only when
 * nothing fails does saveToRemote run. saveToRemote resolves the avatar through FileService, then
 * sends the data to IamService, replaces the edited profile entry or appends a new one, with
 * SubmitData building each payload. If setInput was never called, the input stays null and saving
 * sends nothing.
 */
package com.evrovik.manasocial.profile.edit

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.api.service.FileService
import com.evrovik.api.service.IamService
import com.evrovik.entities.file.kxs.ExtFileInfo
import com.evrovik.entities.iam.doctor.WorkExpBody
import com.evrovik.entities.iam.doctor.WorkExpPositionBody
import com.evrovik.entities.manasocial.ExpPosition
import com.evrovik.entities.manasocial.WorkExperience
import com.evrovik.entities.manasocial.requests.UpdateProfileParam
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.usecase.ProfileUseCase
import com.evrovik.validation.Validation
import com.evrovik.validation.Validation.Companion.JUST_VALID
import com.galvoro.compose.BaseViewModel
import com.galvoro.date_converter.DateInYear
import com.galvoro.date_converter.formatAs
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Calendar
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * args comes from the assisted Factory declared at the end of the class; every other dependency is
 * injected.
 */
class UpsertWorkExpVMImpl @AssistedInject constructor(
    application: Application,
    private val pref: SocialPref,
    private val fileService: FileService,
    private val iamService: IamService,
    private val useCase: ProfileUseCase,
    private val provider: SocialDataProvider,
    @Assisted private val args: ViewModelArgs,
) : UpsertWorkExpVM, BaseViewModel(application) {

    /**
     * Stays null until setInput is called, and decides which branch saveToRemote and doDeleteData
     * take.
     */
    private val _input = MutableStateFlow<UpsertFieldInput?>(null)
    override val input: StateFlow<UpsertFieldInput?> = _input.asStateFlow()
    /**
     * A SharedFlow with default settings keeps no replay, so an event emitted while nobody
     * collects is not delivered later.
     */
    private val _event = MutableSharedFlow<UpsertWorkEvent>()
    override fun event(): SharedFlow<UpsertWorkEvent> {
        return _event
    }

    private val _companyName = MutableStateFlow("")
    override val companyName: StateFlow<String> = _companyName.asStateFlow()

    private val _companyAvatar = MutableStateFlow<AvatarSource?>(null)
    override val companyAvatar: StateFlow<AvatarSource?> = _companyAvatar.asStateFlow()

    /**
     * Starts with one blank position so the form shows one position row before anything is added.
     */
    private val _positions = MutableStateFlow<ImmutableList<WorkPosition>>(persistentListOf(WorkPosition.newIns()))
    override val positions: StateFlow<ImmutableList<WorkPosition>> = _positions.asStateFlow()

    /**
     * -1 means no scroll has been requested; addNewPosition sets it to the index of the new row.
     */
    private val _scrollTo = MutableStateFlow(-1)
    override val scrollTo: StateFlow<Int> = _scrollTo.asStateFlow()

    /**
     * Results of current validation
     */
    private val _validations = MutableStateFlow<WorkExpValidationResult?>(null)
    override val validations: StateFlow<WorkExpValidationResult?> = _validations.asStateFlow()

    init {
        viewModelScope.launch(coreErrorHandler) {
            initScreen()
        }
        // StateFlow skips values equal to the current one, so setting an equal EditInput again
        // does not refill the fields.
        viewModelScope.launch(coreErrorHandler) {
            // Fill the fields once an existing entry is set for editing
            _input.collect { input ->
                if (input is UpsertFieldInput.EditInput) {
                    initEditMode(input.index)
                }
            }
        }
    }

    /**
     * Fill the fields from the edited work experience
     */
    private fun initEditMode(index: Int) {
        // When there is no current profile or the index is outside descWorkExps, the fields are
        // left as they are.
        pref.currentProfile()?.let { profile ->
            profile.descWorkExps?.getOrNull(index)?.let { currWorkExp ->
                _companyName.update { currWorkExp.companyName ?: "" }
                _companyAvatar.update {
                    currWorkExp.companyAvatar?.let { avatar ->
                        AvatarSource.RemoteFile(avatar)
                    }
                }
                // A stored position without an end date is shown as the current job; a null
                // positions list gives an empty list, which removes the initial blank row.
                val currPositions = currWorkExp.positions?.map {
                    WorkPosition(
                        title = it.title ?: "",
                        startDate = it.startDate,
                        endDate = it.endDate,
                        currentWork = it.endDate == null,
                    )
                } ?: emptyList()
                _positions.update { currPositions.toImmutableList() }
            }
        }
    }

    /**
     * Prepare for the initial state of the screen
     */
    fun initScreen() = viewModelScope.launch(coreErrorHandler) {
        // Clears any error results so the form opens without error messages.
        _validations.update { null }
    }

    /**
     * Code -1 marks a missing required value; the end-before-start check uses -2.
     */
    private fun requiredResult() = Validation(-1, context().getString(R.string.social_required))

    override fun addNewPosition() {
        // Built from the current list, so the new row's index is size - 1; with two rows the new
        // size is 3 and the scroll target is 2.
        val addedPositions = (positions.value + WorkPosition.newIns()).toImmutableList()
        _positions.update { addedPositions }

        //Update scroll position
        viewModelScope.launch(coreErrorHandler) {
            updateScrollPost(addedPositions.size - 1)
        }
    }

    /**
     * Returns true when any field fails, and always publishes the results so the screen can show
     * errors. Position results are keyed by their list index.
     */
    private fun failInput(): Boolean {
        val validPositions = _positions.value.mapIndexed { index, position ->
            index to validationPosition(position)
        }.toMap()
        val companyName = _companyName.value
        val nameValidation = validateName(companyName)
        val workExpValidations = WorkExpValidationResult(
            companyName = nameValidation,
            positions = validPositions
        )
        _validations.update { workExpValidations }
        return workExpValidations.fail()
    }

    /**
     * Remove some position from the list
     */
    fun removePosition(index: Int) {
        // removeAt throws IndexOutOfBoundsException for an index outside the list.
        val newPositions = positions.value.toMutableList().also {
            it.removeAt(index)
        }.toImmutableList()
        _positions.update { newPositions }
    }

    /**
     * Update specific position in the list
     */
    private fun updatePosition(index: Int, clojure: WorkPosition.() -> WorkPosition) {
        // The lambda gets the old position as its receiver and returns the replacement. get throws
        // for an out-of-range index, and the whole list is replaced so the StateFlow emits a new
        // instance.
        val oldValue = positions.value.get(index)
        val updatedPosition = clojure(oldValue)
        val newPositions = positions.value.toMutableList().also {
            it[index] = updatedPosition
        }.toImmutableList()
        _positions.update { newPositions }
    }

    /**
     * Validate some position entry
     */
    private fun validationPosition(position: WorkPosition): PositionValidation {
        // isEmpty is used, so a title made only of spaces passes.
        val titleValid = if (position.title.isEmpty()) {
            requiredResult()
        } else JUST_VALID

        val startDate = if (position.startDate == null) {
            requiredResult()
        } else JUST_VALID

        // The end date is checked only for a position that is not the current job.
        var endDate = JUST_VALID
        if (!position.currentWork) {
            if (position.endDate == null) {
                endDate = requiredResult()
            }
            // Destructuring takes the third and fourth components as the start and end dates. For
            // example, a start of 10 May 2020 and an end of 1 March 2020 give the -2 error.
            position.also { (_,_,currStartDate,currEndDate)->
                if (currStartDate != null && currEndDate != null) {
                    // The end date must not be before the start date
                    if (DateInYear.fromCalendar(currEndDate) < DateInYear.fromCalendar(currStartDate)) {
                        endDate = Validation(-2, context().getString(R.string.social_end_date_before_start_date))
                    }
                }
            }
        }

        return PositionValidation(
            title = titleValid,
            startDateResult = startDate,
            endDateResult = endDate,
        )
    }

    private fun validateName(companyName: String): Validation {
        if (companyName.isEmpty()) return requiredResult()
        return JUST_VALID
    }

    /**
     * Emit a one-time event to the screen
     */
    override fun sendEvent(event: UpsertWorkEvent) = viewModelScope.launch(coreErrorHandler) {
        _event.emit(event)
    }

    /**
     * Apply the picked date to the matching position
     */
    override fun onPickDate(pickDate: UpsertWorkEvent.PickDate, value: Calendar) =
        viewModelScope.launch(coreErrorHandler) {
            // Types other than the two constants match no branch and change nothing.
            when (pickDate.type) {
                UpsertWorkEvent.PickDate.END_DATE -> updatePosition(pickDate.posIndex) {
                    copy(endDate = value)
                }
                UpsertWorkEvent.PickDate.START_DATE -> updatePosition(pickDate.posIndex) {
                    copy(startDate = value)
                }
            }
        }

    override fun onSaveData() {
        saveIfValid()
    }

    /**
     * Remove the edited work experience from the profile
     */
    fun doDeleteData() = flow {
        // Only an EditInput deletes. The entry is removed from a copy of descWorkExps and the
        // remaining list is sent as experiences. With no profile or no list, nothing is sent, and
        // Unit is emitted in every case.
        val entry = _input.value
        if (entry is UpsertFieldInput.EditInput) {
            pref.currentProfile()?.descWorkExps?.toMutableList()?.also {
                it.removeAt(entry.index)
                useCase.updateMyProfile(
                    UpdateProfileParam().copy(experiences = it)
                )
            }
        }
        emit(Unit)
    }.attachLoadingState().execute()

    /**
     * Upload the picked avatar if needed, then save the work experience
     */
    fun saveToRemote() = flow {
        val companyName = _companyName.value
        val currAvatarSource = _companyAvatar.value
        // The returned file info supplies the avatar file id written into both payloads.
        val currAvatar = fileService.processAvatarSource(context(), currAvatarSource)

        val submitData = SubmitData(companyName, currAvatar, _positions.value)
        // SaveIamInput creates the entry through IamService, an EditInput replaces the stored
        // entry at its index, and an AddInput appends one. A null input matches else and sends
        // nothing.
        when (_input.value) {
            SaveIamInput -> iamService.createWorkExp(
                submitData.buildIamWorkExp()
            )
            is UpsertFieldInput.EditInput -> submitData.pushEditWorkExp(
                (_input.value as UpsertFieldInput.EditInput).index
            )
            is UpsertFieldInput.AddInput -> submitData.submitNewItem()
            else -> {}
        }
        emit(Unit)
    }.attachLoadingState().execute()

    fun setInput(input: UpsertFieldInput?) {
        _input.update { input }
    }

    /**
     * Validation runs first, so the upload and the request never start while a field has an error.
     */
    fun saveIfValid() {
        if (failInput()) return
        saveToRemote()
    }

    override fun updateScrollPost(toIndex: Int) {
        // tryEmit on a MutableStateFlow always succeeds; emitting the index it already holds
        // produces no new value.
        _scrollTo.tryEmit(toIndex)
    }

    fun updateImageUri(image: Uri) {
        // A gallery image is kept as a local source and is only uploaded when saving.
        _companyAvatar.update { AvatarSource.Gallery(image) }
    }

    override fun updatePositionTitle(index: Int, it: String) = viewModelScope.launch(coreErrorHandler) {
        updatePosition(index) {
            copy(title = it)
        }
    }

    override fun updateCompanyName(name: String) {
        _companyName.update { name }
    }

    override fun deletePosition(index: Int) {
        removePosition(index = index)
    }

    /**
     * Turning the current-job flag on clears the end date. Turning it off copies the start date
     * into the end date, so a start of 1 January 2021 gives an end of 1 January 2021, which passes
     * the end-before-start check.
     */
    override fun toggleCurrentWork(index: Int) = viewModelScope.launch(coreErrorHandler) {
        updatePosition(index) {
            val current = !this.currentWork
            copy(
                currentWork = current,
                endDate = if (current) null else this.startDate
            )
        }
    }

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<UpsertWorkExpVMImpl>

    /**
     * Pack of the field data, and help to handle the data save on the local
     * and remote server
     * @param companyName current company name of this work experience
     * @param avatar current file avatar, see [ExtFileInfo] for more info
     * @param positions list of positions
     */
    inner class SubmitData(
        val companyName: String,
        val avatar: ExtFileInfo?,
        val positions: List<WorkPosition>
    ) {

        /**
         * Appends the built entry to the profile's experiences, or to an empty list when there is
         * no profile or no list, and sends the full list.
         */
        suspend fun submitNewItem() {
            //Put the work exp to profile
            val currProfile = pref.currentProfile()
            val oldWorkExp = currProfile?.experiences ?: emptyList()
            val updated = oldWorkExp + buildSocialWorkExp()
            useCase.updateMyProfile(
                UpdateProfileParam().copy(experiences = updated)
            )
        }

        /**
         * Replaces the entry at index in a copy of descWorkExps; the assignment throws for an
         * out-of-range index. Nothing is sent when the profile or its list is null.
         */
        suspend fun pushEditWorkExp(index: Int) {
            pref.currentProfile()?.also { profile ->
                profile.descWorkExps?.toMutableList()?.also {
                    it[index] = buildSocialWorkExp()
                    useCase.updateMyProfile(
                        UpdateProfileParam().copy(experiences = it)
                    )
                }
            }
        }

        /**
         * Build [WorkExperience] from current data
         */
        fun buildSocialWorkExp(): WorkExperience {
            // Dates are formatted as yyyy-MM-dd and a missing date stays null. The end date is
            // passed on as stored, even for a current job.
            val currPosition = positions.map {
                ExpPosition(
                    title = it.title,
                    startDateRaw = it.startDate?.formatAs("yyyy-MM-dd"),
                    endDateRaw = it.endDate?.formatAs("yyyy-MM-dd")
                )
            }
            val newWorkExp = WorkExperience(
                companyName = companyName,
                positions = currPosition,
                companyAvatarFileId = avatar?.id,
            )
            return newWorkExp
        }

        /**
         * Build [WorkExpBody] from current data
         */
        fun buildIamWorkExp(): WorkExpBody {
            // Unlike buildSocialWorkExp, this drops the end date whenever the position is marked
            // as the current job, even if a date is set.
            return WorkExpBody(
                name = companyName,
                avatarFileId = avatar?.id,
                positions = positions.map {
                    val startDate = it.startDate?.formatAs("yyyy-MM-dd")
                    val endDate = if (it.currentWork || it.endDate == null) {
                        null
                    } else it.endDate.formatAs("yyyy-MM-dd")
                    WorkExpPositionBody(
                        title = it.title,
                        startDate = startDate,
                        endDate = endDate
                    )
                }
            )
        }
    }

}
