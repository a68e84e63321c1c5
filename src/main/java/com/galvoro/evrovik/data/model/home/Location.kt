package com.galvoro.evrovik.data.model.home

import com.google.gson.annotations.SerializedName

/** A point on the map, in degrees. */
class Location {
    @SerializedName("latitude") var latitude: Double = 0.0
    @SerializedName("longitude") var longitude: Double = 0.0
}
