/*
 * Supplies the API key, access token, device id and user agent that ApiParams consumers read when
 * building requests, and passes the given authenticator and pre-config API straight through.
 */
package com.galvoro.evrovik.injection.module

import android.content.Context
import android.content.pm.PackageManager

import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.remote.ApiParams
import com.galvoro.core.util.AndroidUtils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.UserPrefs

import okhttp3.Authenticator

import timber.log.Timber

class APIRequireParams(
    val context: Context,
    private val prefHelper: UserPrefs,
    override val authenticator: Authenticator,
    override val preConfigApi: PreConfigApi
) : ApiParams {
    /**
     * Computed once, on first read; if the package lookup throws NameNotFoundException the error
     * is logged and an empty string is kept from then on.
     */
    val cacheUserAgent: String by lazy {
        try {
            AndroidUtils.getUserAgent(context)
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
            ""
        }
    }

    val cacheDeviceId: String by lazy {
        AndroidUtils.getDeviceInfo(context).deviceId
    }

    val apiKey: String by lazy {
        context.getString(R.string.api_key)
    }

    override val APIKey: String
        get() = apiKey

    /**
     * Not cached: unlike the lazy values above, each read goes back to prefHelper, so a token
     * stored there later is picked up.
     */
    override val accessToken: String
        get() = prefHelper.accessToken

    override val deviceId: String
        get() = cacheDeviceId

    override val userAgent: String
        get() = cacheUserAgent
}
