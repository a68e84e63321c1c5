/*
 * Card categories, each paired with a display label, made parcelable through Parceler, with
 * reverse lookup from a label back to its category.
 */
package com.galvoro.chatv2.model.doctor

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
enum class CardType
@ParcelConstructor constructor(
        val value: String
)
{
    EVROVIK_DEAL("EvroVik Deals"),
    MY_CARD("My Cards"), FEATURE_PARTNER("Featured Partners"), HEALTH_CARD("Health Cards"), ;

    companion object {
        val valueMap: Map<String, CardType> by lazy {
            values().associate { it.value to it }
        }

        /**
         * A null or unrecognised label yields null, e.g. "My Cards" gives MY_CARD.
         */
        fun fromValue(value: String?) = valueMap[value]
    }
}
