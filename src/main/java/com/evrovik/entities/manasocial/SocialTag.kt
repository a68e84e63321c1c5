/*
 * A social feed tag decoded by kotlinx.serialization, with JSON keys matching the property names.
 */
package com.evrovik.entities.manasocial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SocialTag(
    val id: String? = null,
    val name: String? = null,
) : Parcelable
