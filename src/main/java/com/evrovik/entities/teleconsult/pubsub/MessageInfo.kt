package com.evrovik.entities.teleconsult.pubsub

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * A chat message as received from the realtime channel or the history API. Keys follow
 * ChatMessageV2; absent keys stay null.
 */
@Parcelize
data class MessageInfo(
    @SerializedName("channel")
    val channel: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("user")
    val user: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("message")
    val message: MessageContent? = null,
    @SerializedName("metadata")
    val metadata: MsgMetadata? = null,
    @SerializedName("sent_at")
    val sentAt: BigDecimal? = null,
    @SerializedName("recipient")
    val recipient: List<String>? = null,
    @SerializedName("parent")
    val parentMessage: MessageInfo? = null,
    @SerializedName("is_deleted")
    val deleted: Boolean? = null,
    @SerializedName("action")
    val action: String? = null,
) : Parcelable {
    /**
     * The text shown as a conversation's latest message: the message text, else the name of its
     * first file or media, else null.
     */
    val displayText: String?
        get() = message?.text
            ?: (message?.files?.firstOrNull() ?: message?.medias?.firstOrNull())?.decodedName
}
