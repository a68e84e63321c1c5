/*
 * Parcelable, Gson-mapped action carrying a title, type, free-form JSON extra data and a viewer
 * list.
 */
package com.evrovik.entities.teleconsult.pubsub

import android.os.Parcelable

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.evrovik.parcel.JsonElementParceler

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * JsonElementParceler writes and reads extraData in the parcel; viewers maps to the singular JSON
 * key "viewer".
 */
@Parcelize
data class Action(
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("extra_data")
    @TypeParceler<JsonElement?, JsonElementParceler>()
    val extraData: JsonElement?,

    @SerializedName("viewer")
    val viewers: List<String>?

) : Parcelable
