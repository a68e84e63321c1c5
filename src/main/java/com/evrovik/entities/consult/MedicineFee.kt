/*
 * Wraps one nullable BigDecimal read by Gson from the JSON key sub_total, parcelable between
 * Android components.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class MedicineFee(
    @SerializedName("sub_total")
    val subTotal: BigDecimal? = null
) : Parcelable
