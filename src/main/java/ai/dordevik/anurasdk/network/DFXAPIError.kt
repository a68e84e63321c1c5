/*
 * Serializable pair of an error code and message, read from and written to the JSON keys Code and
 * Message.
 */
package ai.dordevik.anurasdk.network

import androidx.annotation.Keep

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DFXAPIError (
        @SerialName("Code")
        val code : String,
        @SerialName("Message")
        val message: String
) : DeepAffexAPIObject()
