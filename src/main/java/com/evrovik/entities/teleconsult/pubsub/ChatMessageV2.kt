/*
 * Holds one chat message as Gson parses it from JSON. Each field is mapped from a snake_case key
 * and is nullable, so a missing key leaves it null. The class is Parcelable so it can pass between
 * Android components.
 */
package com.evrovik.entities.teleconsult.pubsub

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.math.BigDecimal

/**
 * The parent field nests a whole message of this type, so parcelling writes the chain of parents
 * recursively.
 */
@Parcelize
data class ChatMessageV2(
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
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("is_deleted")
    val deleted: Boolean? = null,
    @SerializedName("recipient")
    val recipient: List<String>? = null,
    @SerializedName("parent")
    val parent: ChatMessageV2? = null,
) : Parcelable
