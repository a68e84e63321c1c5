/*
 * A serializable, Parcelable id and name pair, with a conversion from the appt Specialty.
 */
package com.evrovik.entities.manasocial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Specialty(
    val id: Int? = null,
    val name: String? = null,
) : Parcelable

fun com.evrovik.entities.appt.Specialty.toSocialSpecialty(): Specialty {
    // The arguments are passed by position, so the constructor must keep its id-then-name order.
    return Specialty(id, name)
}
