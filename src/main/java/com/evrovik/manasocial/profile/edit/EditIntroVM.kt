/*
 * Contract for the intro editing screen. The screen observes state flows for the editable fields,
 * the validation flags and the avatar, and calls the handler methods to change them or to save.
 */
package com.evrovik.manasocial.profile.edit

import android.net.Uri
import com.evrovik.entities.manasocial.enums.MemberTypeEnum
import com.evrovik.entities.manasocial.enums.RandomAttributeEnum
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface EditIntroVM {
    val disableEditDisplayName: StateFlow<Boolean>
    val displayName: StateFlow<String>
    val title: StateFlow<String>
    /**
     * This is a SharedFlow and not a StateFlow, so each event arrives as a separate emission and
     * no current value is held.
     */
    val event: SharedFlow<EditIntroEvent>
    val showErrorDisplayName: StateFlow<Boolean>
    val profileMemberType: StateFlow<MemberTypeEnum?>
    val avatarUri : StateFlow<Uri?>

    fun onChangeDisplayName(it: String)
    fun onChangeTitle(it: String)
    fun saveIntro(): Any
    fun takeRandom(type: RandomAttributeEnum): Any
    fun updateImageUri(uri: Uri)
    fun sendEvent(event: EditIntroEvent): Any
}
