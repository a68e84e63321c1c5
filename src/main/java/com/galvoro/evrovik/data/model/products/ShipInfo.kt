/*
 * Carries delivery or pickup details that Gson reads from JSON and that can be passed between
 * Android components as a Parcelable. The textInfo property joins the non-empty text fields into
 * one display string.
 */
package com.galvoro.evrovik.data.model.products

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShipInfo (
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("provider_id")
    val providerId: Int? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("location_name")
    val locationName: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("pick_up_time")
    val pickUpTime: String? = null,
) : Parcelable {
    /**
     * Rebuilt on every read. Order is location, address, pickup time, then note, and it yields an
     * empty string when all four are null or empty.
     */
    val textInfo : String
        get(){
            val string = StringBuilder()
            if(!locationName.isNullOrEmpty()){
                string.append(locationName)
            }
            // Each later field gets a newline before it even when nothing was appended earlier, so
            // only address and note set yields "\naddress\nnote" with a leading newline.
            if(!address.isNullOrEmpty()){
                string.append("\n")
                string.append(address)
            }
            if(!pickUpTime.isNullOrEmpty()){
                string.append("\n")
                string.append(pickUpTime)
            }
            if(!note.isNullOrEmpty()){
                string.append("\n")
                string.append(note)
            }
            return string.toString()
        }
}
