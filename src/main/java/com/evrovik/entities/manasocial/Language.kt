/*
 * Holds a language entry with an optional id, code and name that can be serialized to JSON and
 * parcelled.
 */
package com.evrovik.entities.manasocial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Language(
    val id : Int? = null,
    val code : String? = null,
    val name : String? = null
) : Parcelable
