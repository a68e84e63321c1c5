/*
 * Parcelize adapter that writes a nullable Gson JsonObject as its JSON string, or a null string
 * for null, and reparses it on read.
 */
package com.evrovik.parcel

import android.os.Parcel
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.parcelize.Parceler

object JsonObjectParceler : Parceler<JsonObject?> {

    override fun create(parcel: Parcel): JsonObject? {
        val dataString = parcel.readString()
        // Text that is not a JSON object, or fails to parse, comes back as null.
        return dataString.toJsonObject()
    }

    override fun JsonObject?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.let { Gson().toJson(this) })
    }
}
