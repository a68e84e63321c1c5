/*
 * Gson-mapped, Parcelable payer entry: a string id and an exact BigDecimal amount.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayerAPI(
    @SerializedName("id") val id: String? = null,
    @SerializedName("amount") val amount: BigDecimal? = null,
) : Parcelable
