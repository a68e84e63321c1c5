/*
 * Models a saved payment card that is read from JSON by Gson and passed between Android components
 * as a Parcelable. Raw fields stay nullable, and computed properties turn them into ready values
 * for the default flag and the expiry.
 */
package com.galvoro.evrovik.data.model.manapay

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.galvoro.evrovik.data.model.card.CardDiscount
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
data class CardInfo(
    @SerializedName(value = "id")
    val id: String? = null,

    @SerializedName(value = "bank_name")
    val bankName: String? = null,

    @SerializedName(value = "card_type")
    val cardType: String? = null,

    @SerializedName(value = "created_at")
    val createdAt: String? = null,

    @SerializedName(value = "discount")
    val discount: CardDiscount? = null,

    @SerializedName(value = "fingerprint")
    val fingerprint: String? = null,

    @SerializedName(value = "is_default")
    val izDefault: String? = null,

    @SerializedName(value = "last4")
    val last4: String? = null,

    @SerializedName(value = "payment_source_id")
    val paymentSourceId: String? = null,

    @SerializedName(value = "exp_month")
    val expiredMonth: Int? = null,

    @SerializedName(value = "exp_year")
    val expiredYear: Int? = null
): Parcelable {
    /**
     * A missing expiry month or year reads as 0 rather than null.
     */
    val expiryMonth: Int get() = expiredMonth ?: 0
    val expiryYear: Int get() = expiredYear ?: 0

    /**
     * Only "1" or "true" count as default; null or any other text gives false.
     */
    val isCardDefault: Boolean get() {
        return izDefault == "1" || izDefault == "true"
    }

    /**
     * A card expires only once its expiry month has passed: with expiry 3/2024, March 2024 is
     * still valid and April 2024 is expired. A missing month or year gives false.
     */
    val isExpiredCard: Boolean get() {
        if (expiredMonth == null || expiredYear == null)
            return false

        // Calendar months are zero-based, hence the minus one; a lenient calendar rolls a month
        // such as 13 into January of the next year.
        val expiry = Calendar.getInstance().apply {
            set(expiredYear, expiredMonth - 1, 1)
        }
        val expYear = expiry.get(Calendar.YEAR)
        val expMonth = expiry.get(Calendar.MONTH)

        val now = Calendar.getInstance()
        val currentMonth = now.get(Calendar.MONTH)
        val currentYear = now.get(Calendar.YEAR)

        return currentYear > expYear || (currentYear >= expYear && currentMonth > expMonth)
    }
}
