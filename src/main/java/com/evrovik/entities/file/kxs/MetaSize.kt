/*
 * Holds an optional height and width that kotlinx.serialization can encode and Android can pass as
 * a Parcelable.
 */
package com.evrovik.entities.file.kxs

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MetaSize(
        val height: Int?,
        val width: Int?
) : Parcelable
