/*
 * Reads the profile from the preference cache first and only calls the service on a cache miss,
 * saving what it gets back. An update always sends the change to the service and writes the
 * returned profile to the cache.
 */
package com.evrovik.manasocial.usecase.impl

import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.requests.UpdateProfileParam
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.usecase.ProfileUseCase
import com.galvoro.logger.appLogger
import javax.inject.Inject

class ProfileUseCaseImpl @Inject constructor(
    private val pref: SocialPref,
    private val socialService: SocialService
) : ProfileUseCase {
    override suspend fun myProfile(): SocialProfile? {
        // A cached profile is returned as is, with no network call.
        val exist = pref.currentProfile()
        if (exist != null) return exist
        return try {
            val res = socialService.myProfile()
            try {
                // If data is null or not a SocialProfile, the cast throws here, so nothing gets
                // saved to the cache.
                val profile = res.data as SocialProfile
                pref.saveProfile(profile)
                profile
            } catch (t: Exception) {
                appLogger.error("",t)
                null
            }
        } catch (t: Exception) {
            appLogger.error("",t)
            null
        }
    }

    /**
     * Unlike myProfile, this method lets exceptions from the service or the cast reach the caller.
     * The cache is written only after both succeed.
     */
    override suspend fun updateMyProfile(params: UpdateProfileParam): SocialProfile? {
        val res = socialService.updateMyProfile(params)
        val profile = res.data as SocialProfile
        pref.saveProfile(profile)
        return profile
    }
}
