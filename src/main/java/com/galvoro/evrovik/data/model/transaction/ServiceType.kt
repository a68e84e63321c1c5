/*
 * Lists the service kinds, each paired with its wire string, and maps a string back to its
 * constant through a lazily built lookup.
 */
package com.galvoro.evrovik.data.model.transaction

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
enum class ServiceType @ParcelConstructor constructor(val value: String) {
    APPOINTMENT("appointment"),

    HOUSE_CALL("house_call"),

    CHAT_CONSULT("chat_consult"),

    VIDEO_CONSULT("video_consult"),

    TELE_CONSULT("teleconsult"),

    CONSULT_SUMMARY("consult_summary"),

    LAB_REPORT("lab_report"),

    PRESCRIPTION("prescription"),

    EMC("emc"),

    NEWS_FEED("news_feed"),

    OMRON("omron"),

    MARKET_PRODUCT("evrovik_product"),

    POS("pos"),

    MEMO("memorandum"),

    OTHER("other"),

    UNKNOWN("unknown");

    companion object {
        /**
         * Built on first use. findService returns null, not UNKNOWN, for null or unlisted input:
         * "teleconsult" gives TELE_CONSULT, but "tele_consult" gives null.
         */
        val valueMap: Map<String, ServiceType> by lazy { ServiceType.values().associateBy { it.value } }
        @JvmStatic
        fun findService(type: String?) = valueMap[type]
    }
}
