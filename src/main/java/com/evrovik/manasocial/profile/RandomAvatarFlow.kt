/*
 * Builds a cold flow that, for non-providers, picks a random avatar, saves it to the profile,
 * stores the result and rebuilds the overview rows, then emits Unit.
 */
package com.evrovik.manasocial.profile

import com.evrovik.entities.manasocial.enums.RandomAttributeEnum
import com.evrovik.entities.manasocial.requests.UpdateProfileParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.updateAndGet

/** Randomizes the avatar unless the user is a provider, then emits [Unit]. */
fun SocialProfileVMImpl.randomAvatarFlow(): Flow<Unit> = flow {
    if (!_isProvider.value) {
        // A failing call ends the flow before anything is emitted.
        val resp = socialService.randomAttribute(RandomAttributeEnum.AVATAR.code).data
        // Avatar may be null, giving a null avatarFileID.
        val avatarId = resp.avatar?.id
        val updated = useCase.updateMyProfile(
            UpdateProfileParam(avatarFileID = avatarId)
        )
        // The profile state is replaced wholesale by the returned profile.
        _profileSF.updateAndGet { updated }
        buildOverviewRows()
    }
    // Providers reach here too, so each collection emits exactly one Unit.
    emit(Unit)
}
