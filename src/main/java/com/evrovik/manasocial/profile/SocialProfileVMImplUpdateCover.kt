/*
 * Uploads a new cover image, then saves its id through the provider or the regular profile
 * endpoint depending on `_isProvider`. It stores the returned model and rebuilds overview rows
 * before emitting a single Unit.
 */
package com.evrovik.manasocial.profile

import android.net.Uri
import com.evrovik.entities.consult.Media
import com.evrovik.entities.iam.doctor.UpdateDoctorInformation
import com.evrovik.entities.manasocial.requests.UpdateProfileParam
import com.evrovik.manasocial.uploadImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

fun SocialProfileVMImpl.updateCoverFlow(localUri: Uri): Flow<Unit> = flow {
    // A null upload result is not checked, so the request is sent with a null `coverFileId`.
    val coverId: Media? = this@updateCoverFlow.fileService.uploadImage(this@updateCoverFlow.context(), localUri)
    if (this@updateCoverFlow._isProvider.value) {
        val model = UpdateDoctorInformation().copy(
            coverFileId = coverId?.id
        )
        val response = this@updateCoverFlow.socialProvider.saveProviderInfo(model)
        // The rows are rebuilt only after the state flow holds the server response, so they
        // reflect the saved cover.
        this@updateCoverFlow._doctorInfo.update { response }
        this@updateCoverFlow.buildOverviewRows()
    } else {
        val updateProfile = UpdateProfileParam().copy(
            coverFileId = coverId?.id
        )
        val response = this@updateCoverFlow.useCase.updateMyProfile(updateProfile)
        this@updateCoverFlow._profileSF.update { response }
        this@updateCoverFlow.buildOverviewRows()
    }
    emit(Unit)
}
