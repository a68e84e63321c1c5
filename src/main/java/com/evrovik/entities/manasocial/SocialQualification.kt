/*
 * Models a qualification read from JSON, where the issuer and issue time arrive under the keys
 * "issuer" and "issued_time", and can be passed as an Android Parcelable.
 */
package com.evrovik.entities.manasocial

import android.os.Parcelable
import com.galvoro.date_converter.toCalendar
import java.util.Calendar
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SocialQualification(
    val name: String? = null,

    @SerialName("issuer")
    val issuedBy: String? = null,

    @SerialName("issued_time")
    val issuedDate: String? = null

) : Parcelable {

    /**
     * Derived from issuedDate, so it is left out of the parcel; it is parsed once on first read
     * and is null when issuedDate is null.
     */
    @IgnoredOnParcel
    val issuedTime: Calendar? by lazy {
        issuedDate?.let {
            it.toCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
        }
    }

}
