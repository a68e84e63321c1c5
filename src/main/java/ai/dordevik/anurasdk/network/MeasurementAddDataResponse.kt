/*
 * Serializable response holding an ID and an integer chunk order, read from the keys ID and
 * ChunkOrder.
 */
package ai.dordevik.anurasdk.network

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MeasurementAddDataResponse(@SerialName("ID") val id: String,
                                      @SerialName("ChunkOrder") val chunkOrder: Int): DeepAffexAPIObject()
