/*
 * Builds the current user's UserInfo from UserPrefs, taking the user id directly and each profile
 * field from the stored patient record.
 */
package com.galvoro.evrovik.data.local.datasource

import com.galvoro.core.data.local.UserDataSource
import com.galvoro.core.data.model.user.UserInfo
import com.galvoro.evrovik.data.local.UserPrefs

class PatientUserDataSource(private val userPref: UserPrefs) : UserDataSource {

    override suspend fun getUserInfo(): UserInfo {
        val iAmPatient = userPref.iamPatient
        // When iamPatient is null, every field except userId comes out null, and avatar is also
        // null when the patient has no avatar.
        return UserInfo(
            userId = userPref.userId,
            firstName = iAmPatient?.firstName,
            lastName = iAmPatient?.lastName,
            name = iAmPatient?.fullName_,
            avatar = iAmPatient?.avatar?.originalPath,
            phoneNumber = iAmPatient?.phoneNumber,
            phoneCountryCode = iAmPatient?.phoneCountryCode
        )
    }

}
