package ai.dordevik.anurasdk.network

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @suppress
 */
@Keep
@Serializable
data class SubscribeToResultsRequest(
        @SerialName("Params") val params: HashMap<String, String>,
        @SerialName("RequestID") val requestID: String): DeepAffexAPIObject()
