package com.evrovik.manasocial.profile.edit

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import android.net.Uri
import com.evrovik.entities.manasocial.enums.MemberTypeEnum
import com.evrovik.entities.manasocial.enums.RandomAttributeEnum
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object NoOpEditIntroVM : EditIntroVM {
    /**
     * The avatar stays null, so anything collecting this flow always sees the case with no image.
     */
    override val avatarUri: StateFlow<Uri?> = MutableStateFlow<Uri?>(null).asStateFlow()

    override val displayName: StateFlow<String> = MutableStateFlow("Jamie-Smith").asStateFlow()

    override val disableEditDisplayName: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()

    override val title: StateFlow<String> = MutableStateFlow("Doctor Pro").asStateFlow()

    override val profileMemberType: StateFlow<MemberTypeEnum> = MutableStateFlow(MemberTypeEnum.NORMAL).asStateFlow()

    override val showErrorDisplayName: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()

    /**
     * Nothing is ever emitted on it.
     */
    override val event: SharedFlow<EditIntroEvent> = MutableSharedFlow()

    override fun onChangeDisplayName(it: String) {
    }

    override fun onChangeTitle(it: String) {
    }

    override fun saveIntro() {

    }

    fun saveIntroNow() {

    }

    fun takeRandomNow(type: RandomAttributeEnum) {

    }

    fun sendEventNow(event: EditIntroEvent) {
    }

    /**
     * This goes through takeRandomNow, which is empty, so no random attribute ever changes
     * displayName or title.
     */
    override fun takeRandom(type: RandomAttributeEnum) {
        takeRandomNow(type)
    }

    override fun sendEvent(event: EditIntroEvent) {
        sendEventNow(event)
    }

    override fun updateImageUri(uri: Uri) {
    }
}
