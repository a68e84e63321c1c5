/*
 * Persists pub/sub settings in a named preference store: the config as a JSON string, the access
 * token, the user uuid and a refresh trigger timestamp. Values that were never saved read back as
 * an empty string or zero.
 */
package com.galvoro.chatv2.pubsub

import com.evrovik.entities.consult.PubSubConfig
import com.evrovik.pref.CustomPreference
import com.galvoro.json.toJsonString
import com.galvoro.json.toObject
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class PubnubPref @Inject constructor(@Named("pubnub") private val pref: CustomPreference) {

    fun clearAll() {
        pref.clearAll()
    }

    fun getPubnubConfig(): PubSubConfig? {
        // A missing config is read as an empty string before it is converted to the config type.
        return pref.getString(PUBNUB_CONFIG, "").toObject(PubSubConfig::class)
    }

    fun savePubnubConfig(config: PubSubConfig) {
        pref.putString(PUBNUB_CONFIG, config.toJsonString())
    }

    fun getToken(): String {
        return pref.getString(PUBNUB_TOKEN, "")
    }



    fun saveToken(token: String) {
        pref.putString(PUBNUB_TOKEN, token)
    }

    fun getUserChannelGroup(): String {
        // The channel group is the user's uuid itself, not a separately stored value.
        return getUserUuid()
    }

    fun getUserUuid(): String {
        return pref.getString(USER_UUID, "")
    }

    fun saveUserUuid(uuid: String) {
        pref.putString(USER_UUID, uuid)
    }

    /**
     * Returns 0 when no trigger has been saved.
     */
    fun getRefreshTokenTrigger(): Long = pref.getLong(REFRESH_TOKEN_TRIGGER_TS, 0)

    fun saveRefreshTokenTrigger(timestamp: Long) {
        pref.putLong(REFRESH_TOKEN_TRIGGER_TS, timestamp)
    }

    companion object {
        private const val PUBNUB_CONFIG = "pubnub_config"

        private const val PUBNUB_TOKEN = "pubnub_token"
        private const val USER_CHANNEL_GROUP = "user_channel_group"
        private const val USER_UUID = "user_uuid"
        private const val REFRESH_TOKEN_TRIGGER_TS = "refresh_token_trigger_ts"
    }
}
