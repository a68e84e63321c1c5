/*
 * ViewModel state for editing a profile's intro: the nickname, the headline and the avatar.
 * initDataScreen fills the state flows from the stored current profile. The user then changes them
 * through onChangeDisplayName, onChangeTitle, updateImageUri or takeRandom. The chosen avatar
 * lives in _tempAvatar as an AvatarSource, and a collector started in init maps it onto avatarUri.
 * doSaveIntro validates the nickname, processes the avatar source through fileService, sends an
 * UpdateProfileParam and emits Updated on the event stream.
 */
package com.evrovik.manasocial.profile.edit

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.api.service.FileService
import com.evrovik.api.service.IamService
import com.evrovik.entities.manasocial.enums.MemberTypeEnum
import com.evrovik.entities.manasocial.enums.RandomAttributeEnum
import com.evrovik.entities.manasocial.requests.UpdateProfileParam
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.usecase.ProfileUseCase
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.attachLoadingState
import com.galvoro.compose.execute
import com.galvoro.core.util.extensions.thisOrNullIfEquals
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

/**
 * Only args is supplied per instance, through Factory; every other dependency is injected.
 */
class EditIntroVMImpl @AssistedInject constructor(
    application: Application,
    private val pref: SocialPref,
    private val fileService: FileService,
    private val useCase: ProfileUseCase,
    private val socialService: SocialService,
    private val iamService: IamService,
    private val provider: SocialDataProvider,
    @Assisted private val args: ViewModelArgs,
) : BaseViewModel(application), EditIntroVM {

    /**
     * Written only by the collector in init; other code changes _tempAvatar instead.
     */
    private val _avatarUri: MutableStateFlow<Uri?> = MutableStateFlow(null)
    override val avatarUri: StateFlow<Uri?> = _avatarUri.asStateFlow()

    private val _displayName = MutableStateFlow("")
    override val displayName: StateFlow<String> = _displayName.asStateFlow()

    /**
     * True means the nickname field is locked.
     */
    private val _disableEditDisplayName =  MutableStateFlow(false)
    override val disableEditDisplayName: StateFlow<Boolean> = _disableEditDisplayName.asStateFlow()

    private val _title = MutableStateFlow("")
    override val title: StateFlow<String> = _title.asStateFlow()

    /**
     * Stays null until initDataScreen runs, which sets NORMAL when there is no profile.
     */
    private val _profileMemberType = MutableStateFlow<MemberTypeEnum?>(null)
    override val profileMemberType: StateFlow<MemberTypeEnum?> = _profileMemberType.asStateFlow()

    private val _showErrorDisplayName = MutableStateFlow(false)
    override val showErrorDisplayName: StateFlow<Boolean> = _showErrorDisplayName.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is dropped rather than delivered
     * later.
     */
    private val _event = MutableSharedFlow<EditIntroEvent>()
    override val event: SharedFlow<EditIntroEvent> = _event.asSharedFlow()

    /**
     * Holds the avatar choice: Current from the loaded profile, Gallery from the picker, or
     * RemoteFile from takeRandom.
     */
    private val _tempAvatar = MutableStateFlow<AvatarSource?>(null)

    init {
        // Keep the displayed avatar URI in sync with the selected avatar source
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                // Collecting a StateFlow never completes, so this runs until viewModelScope is
                // cancelled; rapid updates may be conflated and skip intermediate sources.
                _tempAvatar.collect { source ->
                    val uri = when (source) {
                        is AvatarSource.Current -> source.uri
                        is AvatarSource.Gallery -> source.uri
                        is AvatarSource.RemoteFile -> source.file?.originalPath?.let { Uri.parse(it) }
                        null -> null
                    }
                    _avatarUri.update { uri }
                }
            }
        }
    }

    private fun isValidData(): Boolean {
        // isBlank also rejects whitespace, so "  " fails here and raises the error flag before
        // anything is sent.
        if (displayName.value.isBlank()) {
            _showErrorDisplayName.tryEmit(true)
            return false
        }
        return true
    }

    /**
     * Not part of EditIntroVM, so the screen must call it to populate state; running it after
     * edits would overwrite them with the stored values.
     */
    fun initDataScreen(): Job  = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO){
            val profile =  provider.run{
                pref.currentProfile()
            }
            _profileMemberType.emit(profile?.memberTypeEnum ?: MemberTypeEnum.NORMAL)
            // For example, nicknameEditable true gives false (editable), while a missing profile
            // or a null flag gives true (locked).
            _disableEditDisplayName.emit(!(profile?.nicknameEditable ?: false))
            val uri = profile?.avatar?.originalPath?.let { Uri.parse(it) }
            _tempAvatar.update { AvatarSource.Current(uri) }
            _displayName.value = profile?.nickname.orEmpty()
            _title.value = profile?.headline.orEmpty()
        }
    }

    override fun onChangeDisplayName(it: String) {
        _displayName.value = it
        // Any typing clears the blank-name error.
        _showErrorDisplayName.tryEmit(false)
    }

    override fun onChangeTitle(it: String) {
        _title.value = it
    }

    override fun saveIntro() {
        doSaveIntro()
    }

    override fun updateImageUri(uri: Uri) {
       _tempAvatar.update {
           AvatarSource.Gallery(uri)
       }
    }

    private fun doSaveIntro() {
        if (isValidData().not()) return
        execute(
            attachLoadingState(
                flow {
                    // Both values are read when the flow runs inside execute, not when saveIntro
                    // is called.
                    val displayName = displayName.value
                    val title = title.value
                    val profile = pref.currentProfile()
                    // With no stored profile, the flow completes without an update and without the
                    // Updated event.
                    if (profile == null) {
                        emit(Unit)
                        return@flow
                    }
                    // The title is compared with the stored headline through thisOrNullIfEquals
                    // before it is put into the request.
                    val newHeadline = title.thisOrNullIfEquals(profile.headline)
                    // Receives whichever source was chosen last; a null result leaves avatarFileID
                    // null.
                    val avatarData = fileService.processAvatarSource(
                        context(),
                        _tempAvatar.value
                    )
                    val avatarId = avatarData?.id
                    val newNickname = with(provider) {
                        displayName.thisOrNullIfEquals(profile.nickname)
                    }
                    useCase.updateMyProfile(
                        params = UpdateProfileParam(
                            nickname = newNickname,
                            avatarFileID = avatarId,
                            headline = newHeadline
                        )
                    )
                    // Reached only after updateMyProfile returns; if it throws, neither this event
                    // nor the Unit below is emitted.
                    _event.emit(EditIntroEvent.Updated)
                    emit(Unit)
                }
            )
        )
    }

    /**
     * Lets the UI push its own events into the same stream that the ViewModel emits on.
     */
    override fun sendEvent(event: EditIntroEvent) = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO){
            _event.emit(event)
        }
    }

    override fun takeRandom(type: RandomAttributeEnum) = execute(attachLoadingState(
        flow {
            // The requested type's code selects what the server generates; only the matching field
            // of the result is used below.
            val result = socialService.randomAttribute(type.code).data

            when (type) {
                // A null nickname becomes an empty string; unlike onChangeDisplayName, this leaves
                // showErrorDisplayName unchanged.
                RandomAttributeEnum.NICKNAME -> _displayName.value = result.nickname ?: ""
                RandomAttributeEnum.AVATAR -> {
                    _tempAvatar.update {
                        // The preview follows through the collector in init.
                        AvatarSource.RemoteFile(result.avatar)
                    }
                }
            }
            emit(Unit)
        }
    ))

    /**
     * Dagger builds EditIntroVMImpl instances through this, passing the assisted args.
     */
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<EditIntroVMImpl>
}
