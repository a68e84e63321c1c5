/*
 * Serializable request holding a string-to-string map of parameters, an action and a payload,
 * written under the keys Params, Action and Payload.
 */
package ai.dordevik.anurasdk.network

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MeasurementAddDataRequest(@SerialName("Params") val params: HashMap<String, String>,
                                     @SerialName("Action") val action: String,
                                     @SerialName("Payload") val payload: String) : DeepAffexAPIObject()
