package com.evrovik.entities.teleconsult.pubsub

import android.os.Parcelable

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.evrovik.parcel.JsonElementParceler

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * @param actions The actions associated with the attachment.
 * @param content The content items found within the attachment.
 * @param body The body content of the attachment.
 */
@Parcelize
data class Attachment(
    @SerializedName("body")
    var body: String?,
    @SerializedName("actions")
    val actions: List<Action>?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("coordinates")
    val coordinates: Coordinate?,
    @SerializedName("content")
    val content: List<ContentChild>?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("properties")
    @TypeParceler<JsonElement?, JsonElementParceler>()
    val properties: JsonElement?
) : Parcelable {

    /**
     * Get properties as a JsonObject, if it is indeed a JsonObject.
     */
    @Suppress("unused")
    val propertiesAsJsonObject: JsonObject?
        get() = properties as? JsonObject
}
