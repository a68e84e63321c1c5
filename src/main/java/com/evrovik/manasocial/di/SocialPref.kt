/*
 * Local storage contract for one social profile and its id.
 */
package com.evrovik.manasocial.di

import com.evrovik.entities.manasocial.SocialProfile

interface SocialPref {
    fun currentProfile(): SocialProfile?
    fun saveProfile(profile: SocialProfile)
    fun clear()
    fun yourProfileId(): String?


}
