package com.galvoro.evrovik.data.model.geocoding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A result's "geometry" object; no caller reads its fields.
 */
@Parcelize
class GeocodingGeometry : Parcelable
