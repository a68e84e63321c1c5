/*
 * Parcelize adapter that writes a nullable Gson JsonElement as its JSON string, or a null string
 * for null, and reparses it on read.
 */
package com.evrovik.parcel

import android.os.Parcel
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.parcelize.Parceler

object JsonElementParceler : Parceler<JsonElement?> {

    override fun create(parcel: Parcel): JsonElement? {
        val dataString = parcel.readString()
        // Any exception while parsing is caught inside toJsonElement and yields null.
        return dataString.toJsonElement()
    }

    override fun JsonElement?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.let { Gson().toJson(this) })
    }
}
