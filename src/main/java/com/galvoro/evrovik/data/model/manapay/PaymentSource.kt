/*
 * A payment source parsed from JSON and passed between Android components, holding either card
 * details or wallet details, with the type string deciding which one applies. The type checks sort
 * it into card, personal wallet or business wallet, and isAvailable uses them to decide whether it
 * can cover a given amount.
 */
package com.galvoro.evrovik.data.model.manapay

import android.os.Parcelable

import co.velvezo.extensions.avoidNull

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

@Parcelize
data class PaymentSource(
    @SerializedName("type") val type: String? = null,
    @SerializedName("card") val card: CardInfo? = null,
    @SerializedName("manapay") val manapay: MaNaPayInfo? = null,
) : Parcelable {
    fun getTypeEnum(): PaymentSourceType? {
        return PaymentSourceType.fromValue(this.type)
    }
    fun isCardSource() = this.type == PaymentSourceType.CARD.value
    fun isPersonalWallet(): Boolean {
        return isManapaySource() && this.manapay?.typeEnum == MaNaPayType.PERSONAL
    }
    fun isMaNaCare(): Boolean {
        return this.getTypeEnum() == PaymentSourceType.MANAPAY && this.manapay?.typeEnum == MaNaPayType.BUSINESS
    }
    fun getCardOrManaPayId(): String? {
        val id = if (this.isManapaySource()) {
            this.manapay?.id
        } else {
            this.card?.id
        }
        return id
    }
    /**
     * Resolved from the parsed type, so a null or unrecognised type gives null, while
     * getCardOrManaPayId would return the card id in that case.
     */
    val id: String?
        get() = when (this.getTypeEnum()) {
            PaymentSourceType.CARD -> this.card?.id
            PaymentSourceType.MANAPAY -> this.manapay?.id
            else -> null
        }

    /**
     * Only card sources skip the amount check. Business wallets and sources of unrecognised type
     * fall through to the wallet's available credit.
     */
    fun isAvailable(amount: BigDecimal): Boolean {
        return if (this.isCardSource()) {
            // A card whose expiry flag is null still counts as available.
            this.card?.isExpiredCard != true
        } else if (this.isPersonalWallet()) {
            this.manapay?.balanceAtomic.avoidNull() >= amount
        } else {
            this.manapay?.availableCredit.avoidNull() >= amount
        }
    }

    fun isManapaySource(): Boolean {
        return this.getTypeEnum() == PaymentSourceType.MANAPAY
    }

}
