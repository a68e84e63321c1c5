/*
 * Declares the read-only settings a PubNub client is configured with: keys, identity, presence and
 * heartbeat timing, timeouts, OkHttp and JSSE networking hooks, crypto, deduplication and retry.
 * Only two members have bodies: uuid reads through to userId, and generatePnsdk builds the SDK
 * identification string from a version plus pnsdkSuffixes. The companion adds a non-blank string
 * check. The nested Builder declares the same settings with two differences: it has no uuid, and
 * it holds the logging interceptor as a property rather than a function.
 */
package com.pubnub.api.v2

import com.pubnub.api.UserId
import com.pubnub.api.crypto.CryptoModule
import com.pubnub.api.enums.PNHeartbeatNotificationOptions
import com.pubnub.api.enums.PNLogVerbosity
import com.pubnub.api.retry.RetryConfiguration
import java.net.Proxy
import java.net.ProxySelector
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509ExtendedTrustManager
import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.logging.HttpLoggingInterceptor

interface BasePNConfiguration {
    val subscribeKey: String

    val publishKey: String

    val secretKey: String

    val authKey: String

    val secure: Boolean
    val origin: String

    val cacheBusting: Boolean

    /**
     * @see [UserId]
     */
    val userId: UserId

    /**
     * No storage of its own, so it always equals userId.value and changes whenever userId does.
     */
    @Deprecated("Use UserId instead e.g. config.userId.value", ReplaceWith("userId.value"))
    val uuid: String
        get() = userId.value

    val filterExpression: String

    val presenceTimeout: Int

    /**
     * @see [PNLogVerbosity]
     */
    val logVerbosity: PNLogVerbosity

    /**
     * Interval between heartbeat requests.
     */
    val heartbeatInterval: Int

    /**
     * @see [PNHeartbeatNotificationOptions]
     */
    val heartbeatNotificationOptions: PNHeartbeatNotificationOptions

    val maintainPresenceState: Boolean

    val connectTimeout: Int

    val subscribeTimeout: Int

    val nonSubscribeRequestTimeout: Int

    val proxy: Proxy?

    val proxySelector: ProxySelector?

    val sslSocketFactory: SSLSocketFactory?

    val x509ExtendedTrustManager: X509ExtendedTrustManager?

    val proxyAuthenticator: Authenticator?

    val hostnameVerifier: HostnameVerifier?

    val maximumConnections: Int?

    val connectionSpec: ConnectionSpec?

    val certificatePinner: CertificatePinner?

    val googleAppEngineNetworking: Boolean

    val includeInstanceIdentifier: Boolean

    val includeRequestIdentifier: Boolean

    val managePresenceListManually: Boolean

    val maximumMessagesCacheSize: Int

    /**
     * Attribute to suppress the pubnub client SDK from sending the leave() presence heartbeat.
     */
    val suppressLeaveEvents: Boolean

    /**
     * @see [CryptoModule]
     */
    val cryptoModule: CryptoModule?

    /**
     * Deduplicate messages on subscribe.
     */
    val dedupOnSubscribe: Boolean

    /**
     * @see [HttpLoggingInterceptor]
     */
    fun getHttpLoggingInterceptor(): HttpLoggingInterceptor?

    /**
     * The number of times we will attempt to publish a file-message after the file has been uploaded
     */
    val fileMessagePublishRetryLimit: Int

    /**
     * @see [RetryConfiguration]
     */
    val retryConfiguration: RetryConfiguration

    /**
     * Generate the "pnsdk" parameter.
     * @param version version number of the SDK
     * @return full pnsdk parameter string
     */
    fun generatePnsdk(version: String): String {
        // toSortedMap orders entries by key, so the output does not depend on insertion order; for
        // example {"b" to "Y", "a" to "X"} joins to "X Y".
        val customSuffixes = pnsdkSuffixes.toSortedMap().values.joinToString(separator = " ")
        // The separating space and suffixes are added only when the joined text is non-blank. With
        // version "1.0" and the map above the result is "PubNub-Kotlin/1.0 X Y", while an empty
        // map, or one whose values are all blank, yields just "PubNub-Kotlin/1.0".
        return "PubNub-Kotlin/$version${if (customSuffixes.isNotBlank()) " $customSuffixes" else ""}"
    }

    /**
     * Suffixes appended to the pnsdk parameter, sorted by key.
     */
    val pnsdkSuffixes: Map<String, String>

    companion object {
        // True for any string containing at least one non-whitespace character, so both "" and "
        // " are invalid. As an extension inside the companion, it is in scope only where the
        // companion's members are.
        fun String.isValid() = isNotBlank()
    }

    /**
     * Mirrors every setting of the outer interface except uuid and carries no logic itself. How
     * values are assigned and checked is left to implementers.
     */
    interface Builder {
        val subscribeKey: String
        val publishKey: String
        val secretKey: String
        val authKey: String
        val secure: Boolean
        val origin: String
        val cacheBusting: Boolean

        /**
         * @see [UserId]
         */
        val userId: UserId

        val filterExpression: String

        val presenceTimeout: Int

        /**
         * @see [PNLogVerbosity]
         */
        val logVerbosity: PNLogVerbosity

        val heartbeatInterval: Int

        /**
         * @see [PNHeartbeatNotificationOptions]
         */
        val heartbeatNotificationOptions: PNHeartbeatNotificationOptions

        val maintainPresenceState: Boolean

        val connectTimeout: Int

        val subscribeTimeout: Int

        val nonSubscribeRequestTimeout: Int

        val proxy: Proxy?
        val proxySelector: ProxySelector?
        val sslSocketFactory: SSLSocketFactory?
        val x509ExtendedTrustManager: X509ExtendedTrustManager?
        val proxyAuthenticator: Authenticator?
        val hostnameVerifier: HostnameVerifier?
        val maximumConnections: Int?
        val connectionSpec: ConnectionSpec?
        val certificatePinner: CertificatePinner?

        val googleAppEngineNetworking: Boolean

        val includeInstanceIdentifier: Boolean

        val managePresenceListManually: Boolean

        val maximumMessagesCacheSize: Int

        val suppressLeaveEvents: Boolean

        val cryptoModule: CryptoModule?

        val dedupOnSubscribe: Boolean

        /**
         * The configuration exposes this through getHttpLoggingInterceptor(), but the builder
         * holds it as a plain nullable property.
         */
        val httpLoggingInterceptor: HttpLoggingInterceptor?

        val fileMessagePublishRetryLimit: Int

        val retryConfiguration: RetryConfiguration

        val pnsdkSuffixes: Map<String, String>

        val includeRequestIdentifier: Boolean
    }
}
