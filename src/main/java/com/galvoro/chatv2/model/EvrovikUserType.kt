/*
 * Maps integer user-type codes to entries; fromCode returns null for null or unknown codes such as
 * 2.
 */
package com.galvoro.chatv2.model

enum class EvrovikUserType(val code: Int) {
    DOCTOR(0),
    PATIENT(1)

    ;

    companion object {
        private val typeMap: Map<Int, EvrovikUserType> by lazy {
             entries.associateBy {
                 it.code
             }
        }

        fun fromCode(code: Int?): EvrovikUserType? = typeMap[code]
    }
}
