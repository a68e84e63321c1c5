/*
 * Keeps one social profile in the "manasocial" preference as JSON, and stores its id under a
 * separate key so the id can be read without decoding the profile.
 */
package com.evrovik.manasocial.di

import kotlinx.serialization.encodeToString
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.pref.CustomPreference
import com.galvoro.json.jsonFormat
import com.galvoro.logger.appLogger
import javax.inject.Inject
import javax.inject.Named

class SocialPrefImpl @Inject constructor(
    @Named("manasocial")
    val pref: CustomPreference
) : SocialPref {

    override fun clear() {
        pref.clearAll()
    }

    override fun currentProfile(): SocialProfile? {
        // A missing key yields "" and returns null. Malformed JSON is logged and also returns null
        // rather than throwing.
        val json = pref.getString(PROFILE, "")
        if (json.isNotEmpty()) {
            return try {
                jsonFormat.decodeFromString<SocialProfile>(json)
            } catch (ex: Exception) {
                appLogger.error("", ex)
                null
            }
        }
        return null
    }

    override fun saveProfile(profile: SocialProfile) {
        val json = jsonFormat.encodeToString(profile)
        pref.putString(PROFILE, json)
        // A null id is stored as "", so yourProfileId returns "" rather than null.
        pref.putString(PROFILE_ID, profile.id ?: "")
    }

    override fun yourProfileId(): String {
        return pref.getString(PROFILE_ID, "")
    }
}
