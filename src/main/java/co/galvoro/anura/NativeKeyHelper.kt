/*
 * Loads a native library the first time the object is used and returns the key that library
 * supplies, Base64-decoded to text.
 */
package co.galvoro.anura

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

object NativeKeyHelper {

    init {
        System.loadLibrary("evrovik_key_anura")
    }

    private external fun getNativeDFXKey(): String?

    @OptIn(ExperimentalEncodingApi::class)
    fun getDFXKey(): String {
        return Base64.decode(getNativeDFXKey() ?: "").decodeToString()
    }
}
