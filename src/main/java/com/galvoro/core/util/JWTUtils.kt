package com.galvoro.core.util

import android.util.Base64
import com.google.gson.Gson
import com.galvoro.core.data.remote.model.AccessTokenPayload
import com.galvoro.json.toObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import timber.log.Timber

object JWTUtils {

    /**
     * Decodes the payload portion of a Json Web Token (JWT).
     *
     *
     * Only basic validation is performed.
     *
     * @param token A JWT token to decode.
     * @return The decoded payload, or null if the token has no payload part.
     *
     */
    fun getAccessTokenPayload(token: String?): AccessTokenPayload? {

        if (token == null)
            return null

        val parts = token.split(Regex("\\."))

        // Trailing empty parts are dropped and index 1 is the payload, so "a.b.c" yields "b"; a
        // token with no dot returns null.
        val payload = parts.dropLastWhile {
            it.isEmpty()
        }.getOrNull(1) ?: return null

        // Undecodable Base64 gives null JSON instead of throwing.
        val json = try {
            getJson(payload)
        } catch (e: Throwable) {
            null
        }

        return json.toObject(AccessTokenPayload::class)
    }

	@Throws(UnsupportedEncodingException::class)
	fun getJson(strEncoded: String): String {
		val decodedBytes = Base64.decode(strEncoded.replace('-', '+').replace('_', '/'), Base64.NO_WRAP)
		return String(decodedBytes, Charset.forName("UTF-8"))
	}

    /**
     * Returns true if the Json Web Token is a structurally valid Json Web Token, and hasn't expired yet.
     * Only basic validation is performed to determine structural validity.
     * @param accessToken A Json Web Token
     * @return true if the JWT appears valid.
     *
     */
    fun isValid(accessToken: String): Boolean {

        // Any failure, such as a missing payload, bad Base64, bad JSON or a null exp, is logged
        // and reported as invalid.
        return try {

            val parts = accessToken.split(Regex("\\."))

            val accessTokenPayload = parts.dropLastWhile {
                    it.isEmpty()
            }.let {
                    getJson(it[1])
            }.let {
                    Gson().fromJson(it, AccessTokenPayload::class.java)
            }

            val payload: AccessTokenPayload = accessTokenPayload

            val exp = payload.exp

            // exp is in seconds, so milliseconds are divided by 1000: exp 1000 with now 999500 ms
            // gives 999 < 1000, still valid.
            val now = System.currentTimeMillis()

            (now / 1000) < exp!!


        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

}
