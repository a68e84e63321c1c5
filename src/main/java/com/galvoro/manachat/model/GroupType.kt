/*
 * Maps group type codes from the server to the kind of group owner.
 */
package com.galvoro.manachat.model

enum class GroupType(val code: String) {

    /**
     * 医生个人-患者组
     */
    FOR_DOCTOR("doctor"),

    /**
     * 患者个人-患者组
     */
    FOR_PATIENT("patient");

    companion object {

        private val typeMap by lazy { entries.associateBy { it.code } }

        /**
         * Null or unlisted codes return null; matching is exact, so "Doctor" does not match.
         */
        fun getType(code: String?): GroupType? {
            return typeMap[code]
        }
    }
}
