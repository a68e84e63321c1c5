package com.galvoro.chat.data.emc

/**
 * The `data_type` of a digital MC field; the fields are filled with dates (EMCInputData.digiMCDatesMap).
 */
enum class McTypeFieldDataType(val value: String) {
    DATE("date");

    companion object {
        fun fromValue(value: String?): McTypeFieldDataType? = entries.firstOrNull { it.value == value }
    }
}
