/*
 * Builds service instances from one shared ApiParams and OkHttp client builder. Every create*
 * variant ends in createService and differs only in whether it attaches the API key, an
 * access-token supplier, the params' authenticator and the PreConfigApi. createService fills a
 * ServiceConfigProvider with the user agent and device id, applies the caller's decorate hook,
 * adds converter factories, and passes everything to ServiceUtils.createService.
 */
package com.galvoro.core.data.remote

import com.galvoro.core.data.PreConfigApi
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import retrofit2.Converter

class ApiGenerator(@JvmField val params: ApiParams, @JvmField val okHttpClientBuilder: OkHttpClient.Builder) {

    fun <T> createService(
        endPoint: String,
        tClazz: Class<T>,
        convertFactory: List<Converter.Factory> = listOf(),
        decorate: ((ServiceConfigProvider.Builder) -> Unit)? = null,
        authenticator: Authenticator?,
        apiConfig: PreConfigApi?
    ): T {
        val userAgent = params.userAgent
        val deviceId = params.deviceId
        val configProvider = ServiceConfigProvider.Builder().apply {
            this.userAgent = userAgent
            this.deviceId = deviceId
            // decorate runs after userAgent and deviceId are set, so it can overwrite them.
            // Converter factories are added after it.
            decorate?.invoke(this)
            convertFactory.forEach {
                this.addConverterFactory(it)
            }
        }.build()
        // Building and then calling newBuilder gives each service its own builder, so per-service
        // changes never touch the shared okHttpClientBuilder.
        val okHttpClient = okHttpClientBuilder.build().newBuilder()
        return ServiceUtils.createService(tClazz, endPoint, configProvider, authenticator, apiConfig, okHttpClient)
    }

    fun <T> createRefreshTokenService(endPoint: String, tClazz: Class<T>, convertFactory: List<Converter.Factory> = listOf(), decorate: ((ServiceConfigProvider.Builder) -> Unit)? = null) =
        createService(endPoint, tClazz, convertFactory, decorate,  null, params.preConfigApi)

    fun <T> createNoAuthenService(endPoint: String, tClazz: Class<T>, convertFactory: List<Converter.Factory> = listOf()) =
        createService(endPoint, tClazz, convertFactory, { builder -> builder.apiKey(params.APIKey) }, null, params.preConfigApi)

    /**
     * Unlike createNoAuthenService, this passes no PreConfigApi.
     */
    fun <T> createInternalNoAuthService(endPoint: String, tClazz: Class<T>) =
        createService(endPoint, tClazz, listOf(), { builder -> builder.apiKey(params.APIKey) }, null, null)

    fun <T> createInternalAuthenService(endPoint: String, tClazz: Class<T>, convertFactory: List<Converter.Factory> = listOf(), decorate: ((ServiceConfigProvider.Builder) -> Unit)? = null) =
        createAuthenService(endPoint, tClazz, convertFactory, {
            it.apiKey(params.APIKey)
            // A lambda rather than a value, so params.accessToken is read each time it is invoked.
            it.token { params.accessToken }
            // The caller's decorate runs last and can override the API key or token.
            decorate?.invoke(it)
        })

    /**
     * Attaches no API key, authenticator or PreConfigApi.
     */
    fun <T> createExternalService(endPoint: String, tClazz: Class<T>) =
        createService(endPoint, tClazz, listOf(), null, null, null)

    /**
     * Of the createService callers, only this one passes params.authenticator.
     */
    fun <T> createAuthenService(endPoint: String, tClazz: Class<T>, convertFactory: List<Converter.Factory> = listOf(), decorate: ((ServiceConfigProvider.Builder) -> Unit)? = null) =
        createService(endPoint, tClazz, convertFactory, decorate, params.authenticator, params.preConfigApi)
}
