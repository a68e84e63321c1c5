/*
 * Generic envelope pairing an action and a time with a metadata payload typed by T.
 */
package com.evrovik.entities.teleconsult.pubsub

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The JSON key metadata maps to the property data, and time parses as a BigDecimal.
 */
data class EventMessage<T>(
    /**
     * Action for this push message
     */
    @SerializedName("action")
    val action: String?,

    @SerializedName("metadata")
    val data: T?,

    @SerializedName("time")
    val time: BigDecimal?,
)
