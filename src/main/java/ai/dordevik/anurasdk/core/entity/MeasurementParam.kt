/*
 * Pairs fixed measurement settings with mutable progress state; only studyID and profileID have no
 * default, and @JvmOverloads gives Java callers constructors that omit trailing defaulted
 * arguments.
 */
package ai.dordevik.anurasdk.core.entity

import ai.dordevik.dfx.ChunkPayload

data class MeasurementParam @JvmOverloads constructor(
    val studyID: String,
    val profileID: String,
    val partnerID: String = "",
    val resolution: Int = 0,
    var measurementId: String = "",
    var isSubscribeResultsSuccess: Boolean = false,
    var previousSentChunkOrder: Int = -1,
    var isCreatingMeasurement: Boolean = false,
    var isPayloadSending: Boolean = false,
    var payloads: List<ChunkPayload> = ArrayList()
)
