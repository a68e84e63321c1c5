/*
 * A pharmacy delivery fee: an exact BigDecimal amount and its currency string, both null when
 * absent.
 */
package com.evrovik.entities.pharmacy

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryFee(
    @SerializedName("amount")
    val amount: BigDecimal? = null,
    @SerializedName("currency")
    val currency: String? = null
) : Parcelable
