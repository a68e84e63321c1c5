/*
 * Serializable response holding only an ID string, read from the key ID.
 */
package ai.dordevik.anurasdk.network

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MeasurementCreateResponse(@SerialName("ID") val id: String): DeepAffexAPIObject()
