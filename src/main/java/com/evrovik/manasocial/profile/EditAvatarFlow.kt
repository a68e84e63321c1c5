/*
 * Uploads a local image, saves its file id as the profile avatar, stores the returned profile,
 * refreshes the overview rows, then emits once.
 */
package com.evrovik.manasocial.profile

import android.net.Uri

import com.evrovik.entities.manasocial.requests.UpdateProfileParam
import com.evrovik.manasocial.uploadImage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

fun SocialProfileVMImpl.editAvatarFlow(localUri: Uri): Flow<Unit> =
    flow {
        val media = fileService.uploadImage(context(), localUri)
        // Update the profile with the uploaded avatar
        with(socialProvider) {
            // If the upload returns no media, the avatar file id sent is null.
            val param = UpdateProfileParam().copy(avatarFileID = media?.id)
            val newProfile = useCase.updateMyProfile(param)
            _profileSF.update { newProfile }
        }
        // Rebuild the overview rows
        buildOverviewRows()
        emit(Unit)
    }
