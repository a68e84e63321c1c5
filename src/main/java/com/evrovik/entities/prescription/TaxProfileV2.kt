/*
 * Carries a tax profile mapped by Gson from snake_case JSON keys and made Parcelable. Every field
 * is nullable, so a missing key stays null.
 */
package com.evrovik.entities.prescription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * The percentage is a BigDecimal, so the exact decimal from JSON is kept rather than rounded into
 * a double.
 */
@Parcelize
data class TaxProfileV2(
        @SerializedName("tax_name")
        val taxName: String?,
        @SerializedName("tax_no")
        val taxNo: String?,
        @SerializedName("tax_percent")
        val taxPercent: BigDecimal?,
        @SerializedName("tax_type")
        val taxType: String?
) : Parcelable
