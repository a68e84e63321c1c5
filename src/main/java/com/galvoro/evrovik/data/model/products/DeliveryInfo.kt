/*
 * A delivery contact that Gson reads from JSON and that can be passed between Android components
 * as a Parcelable, with a getter that formats it as text.
 */
package com.galvoro.evrovik.data.model.products

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryInfo(
    @SerializedName("customer_name")
    val name: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("note")
    val note: String? = null
) : Parcelable {
    /**
     * Joins the non-empty fields in name, phone, address, note order with newlines: name "A",
     * phone null and address "B" give "A\nB", while a missing name leaves a leading newline.
     */
    val content: String
        get() {
            val sb = StringBuilder()

            if (!name.isNullOrEmpty())
                sb.append(name)
            if (!phone.isNullOrEmpty())
                sb.append("\n", phone)
            if (!address.isNullOrEmpty())
                sb.append("\n", address)
            if (!note.isNullOrEmpty())
                sb.append("\n", note)

            return sb.toString()
        }
}
