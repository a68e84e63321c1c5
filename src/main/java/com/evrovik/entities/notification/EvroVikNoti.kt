/*
 * Models one notification read through kotlinx.serialization, with the snake_case timestamp keys
 * mapped to camelCase, and looks up its raw status string as a NotiStatus afresh on every read.
 */
package com.evrovik.entities.notification

import com.evrovik.entities.notification.common.NotiStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EvroVikNoti(
    val id: String?,
    val application: String?,
    val body: String?,
    @SerialName("created_at")
    val createdAt: String?,
    val deeplink: String?,
    val icon: String?,
    val service: String?,
    val tags: List<String>?,
    val status: String?,
    val title: String?,
    @SerialName("updated_at")
    val updatedAt: String?,
    val data: NotiExtraData?
) {
    /**
     * A no-argument constructor that sets all twelve fields, data included, to null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null)

    // Status code mapped to NotiStatus
    val statusEnum: NotiStatus?
        get() = NotiStatus.findByCode(status)
}
