/*
 * Lists the supported currencies with their code, display name and symbol, and looks them up by
 * code. The @Parcel annotation lets Parceler carry the enum in Android parcels.
 */
package com.galvoro.chatv2.util

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
enum class CurrencyEnum @ParcelConstructor constructor(val code: String,
                         val currencyName: String,
                         val displaySymbol: String){

    SINGAPORE_DOLLAR("SGD", "Singapore dollar", "S$"),
    AUSTRALIAN_DOLLAR("AUD", "Australian dollar", "A$"),
    INDONESIAN_RUPIAH("IDR", "Indonesian rupiah", "Rp"),
    JAPANESE_YEN("JPY", "Japanese yen", "¥"),
    HONGKONG_DOLLAR("HKD", "Hong Kong dollar", "HK$"),
    UNITED_STATES_DOLLAR("USD", "United States dollar", "$"),
    MALAYSIAN_RIGGIT("MYR", "Malaysian Ringgit", "RM"),
    VIETNAM_DONG("VND", "Vietnamese đồng", "đ");

    companion object {
        /**
         * Built on first use, with the three-letter codes as keys. Every code listed here is
         * unique, so each key maps to one constant.
         */
        val valueMap: Map<String, CurrencyEnum> by lazy {
            CurrencyEnum.values()
                    .associateBy(CurrencyEnum::code)
        }

        val DEFAULT = SINGAPORE_DOLLAR

        /**
         * Lookup is case-sensitive and returns null for a null or unknown code: "SGD" gives
         * SINGAPORE_DOLLAR, but "sgd" gives null, and callers can fall back to DEFAULT.
         */
        fun fromCode(code: String?): CurrencyEnum? {
            return valueMap[code]
        }
    }
}
