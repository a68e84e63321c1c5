/*
 * Declares suspending calls that read and update the social profile. Either call may return a null
 * result.
 */
package com.evrovik.manasocial.usecase

import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.requests.UpdateProfileParam

interface ProfileUseCase {
    suspend fun myProfile(): SocialProfile?
    suspend fun updateMyProfile(params: UpdateProfileParam): SocialProfile?
}
