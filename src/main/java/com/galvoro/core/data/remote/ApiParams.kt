/*
 * Supplies the identity, credentials and authenticator that ApiGenerator reads when it builds each
 * service.
 */
package com.galvoro.core.data.remote

import com.galvoro.core.data.PreConfigApi
import okhttp3.Authenticator

interface ApiParams {
    val preConfigApi: PreConfigApi
    val APIKey: String
    val accessToken: String
    val userAgent: String
    val deviceId: String
    val authenticator: Authenticator
}
