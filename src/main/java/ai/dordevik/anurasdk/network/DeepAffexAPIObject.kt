/*
 * Sealed base for the API payloads, turning them into JSON bytes and back with one shared Json
 * setup. toByteArray encodes the runtime subtype, and fromByteArray looks up a serializer for a
 * Java class and decodes UTF-8 text.
 */
package ai.dordevik.anurasdk.network

import androidx.annotation.Keep

import java.nio.charset.StandardCharsets

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

@Serializable
@Keep
sealed class DeepAffexAPIObject {
    fun toByteArray(): ByteArray {
        // Kotlin's String.toByteArray uses UTF-8 by default, which matches the decoding in
        // fromByteArray.
        return json.encodeToString(this).toByteArray()
    }

    companion object {
        @OptIn(ExperimentalSerializationApi::class)
        private val json = Json {
            // These settings let input with unknown keys, or with nulls where a default exists,
            // still decode; encodeDefaults keeps default-valued fields in the output.
            coerceInputValues = true
            encodeDefaults    = true
            ignoreUnknownKeys = true
            prettyPrint       = false
            isLenient         = true
        }

        fun <T> fromByteArray(jsonByteArray: ByteArray, targetClass: Class<T>): T {
            // The cast is unchecked, and serializer(targetClass) throws when no serializer exists
            // for the class.
            @Suppress("UNCHECKED_CAST")
            val serializer = serializer(targetClass) as KSerializer<T>
            return json.decodeFromString(serializer, String(jsonByteArray, StandardCharsets.UTF_8))
        }
    }
}
