/*
 * Describes one coupon discount as percent, amount or fixed BigDecimal values, plus its target
 * product.
 */
package com.evrovik.entities.marketplace

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class CouponAction(
    @SerializedName("product_id")
    private val tempProductId: String?,

    @SerializedName("percent_off")
    val percentOff: BigDecimal?,

    @SerializedName("amount_off")
    val amountOff: BigDecimal?,

    @SerializedName("fixed")
    val fixed: BigDecimal?
) : Parcelable {
    /**
     * product_id arrives as a string: "42" gives 42, while null or "abc" gives null.
     */
    val productId : Int?
        get() = tempProductId?.toIntOrNull()
}
