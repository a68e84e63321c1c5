/*
 * Holds the optional metadata attached to a pub/sub message: consult, video room, chat group,
 * notification, customer support and payment details. Gson fills it from JSON using the
 * SerializedName keys, and Parcelize lets it travel in Android Bundles and Intents. Every field is
 * nullable and defaults to null, so a payload missing a key leaves that field null rather than
 * failing.
 */
package com.evrovik.entities.teleconsult.pubsub

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.consult.Source
import com.evrovik.entities.teleconsult.video.VideoRoom

import kotlinx.parcelize.Parcelize

/**
 * Each JSON key is fixed by its SerializedName, so properties can be renamed freely, but changing
 * a key changes the wire format; tags, for example, reads the "silent_id" key. Parcelize needs
 * every property type, including VideoRoom, Source and Invitation, to be parcelable.
 */
@Parcelize
data class MsgMetadata(
    @SerializedName("consult_id")
    val consultId: Int? = null,
    @SerializedName("consult_type")
    val consultType: Int? = null,
    @SerializedName("status")
    val consultStatus: Int? = null,
    @SerializedName("video_room")
    val videoRoom: VideoRoom? = null,
    @SerializedName("sender_name")
    val senderName: String? = null,
    @SerializedName("channel")
    val channel: String? = null,
    @SerializedName("source")
    val source: Source? = null,
    @SerializedName("conversation_id")
    val conversationID: Int? = null,
    @SerializedName("invitation")
    val invitation: Invitation? = null,

    //For messaging group chat
    @SerializedName("group_name")
    val groupName: String? = null,

    @SerializedName("user_type")
    val userType: Int? = null,

    //For notification
    @SerializedName("notification_group_id")
    val notiGroupId: String? = null,
    @SerializedName("notification_behavior")
    val notiBehavior: String? = null,
    @SerializedName("seen_popup")
    val seenPopup: Boolean? = null,

    //For customer support
    @SerializedName("customer_support_id")
    val customerSupportId: Int? = null,

    @SerializedName("local_id")
    val localId: String? = null,
    @SerializedName("service_id")
    val serviceId: String? = null,

    @SerializedName("silent_id")
    val tags: List<String>? = null,
    @SerializedName("is_payment_checked")
    val isPaymentChecked: Boolean? = null,
) : Parcelable
