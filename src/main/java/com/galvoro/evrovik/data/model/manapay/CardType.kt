/*
 * Maps card brand strings from the API to CardType values with a lookup table built once.
 */
package com.galvoro.evrovik.data.model.manapay

import kotlin.jvm.JvmStatic
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
enum class CardType @ParcelConstructor constructor(val type: String) {
    VISA("visa"),
    MASTERCARD("mastercard"),
    AMERICAN_EXPRESS("american_express"),
    /**
     * A second spelling with a space also maps to American Express.
     */
    AMERICAN_EXPRESS_2("american express"),
    DISCOVER("discover"),
    JCB("jcb"),
    DINERS_CLUB("diners_club");

    companion object {
        val valueMap: HashMap<String, CardType> by lazy {
            hashMapOf(*values().map { it.type to it }.toTypedArray())
        }
        @JvmStatic
        fun getByValue(key: String?): CardType? = key?.let { valueMap[key] }
    }
}
