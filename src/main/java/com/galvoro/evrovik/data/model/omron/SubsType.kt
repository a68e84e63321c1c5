/*
 * Maps the exact, case-sensitive strings "Basic" and "Advance" to constants.
 */
package com.galvoro.evrovik.data.model.omron

enum class SubsType(val value: String) {
    BASIC("Basic"),
    ADVANCE("Advance");

    companion object {
        val valueMap: Map<String, SubsType> by lazy { entries.associateBy { it.value } }
    }
}
