/*
 * Builds the JSON of a video session event. The event name sits at the top, and payload.object
 * holds the session's ids and the acting user. No field has a default, so every level must be
 * given explicitly, even as null.
 */
package com.evrovik.entities.teleconsult.video

import com.google.gson.annotations.SerializedName

/**
 * A video session event sent to the backend, e.g. "session.user_joined".
 */
data class SessionEventRequest(
    @SerializedName("event") val event: String?,
    @SerializedName("payload") val payload: Payload?,
) {
    /**
     * The JSON key is "object", but the property is named obj because object is a Kotlin keyword.
     */
    data class Payload(
        @SerializedName("object") val obj: SessionEventBody?,
    )

    data class SessionEventBody(
        @SerializedName("id") val id: String?,
        @SerializedName("session_name") val sessionName: String?,
        @SerializedName("session_id") val sessionId: String?,
        @SerializedName("user") val user: SessionEventUser?,
    )

    data class SessionEventUser(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("user_key") val userKey: String?,
    )
}
