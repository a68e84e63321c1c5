/*
 * Maps join-state strings to constants with an exact, case-sensitive lookup, where SUSPEND's code
 * is "suspended" and null or unknown codes give null.
 */
package com.evrovik.entities.manacare

enum class JoinState(val code: String) {
    PENDING("pending"),
    ACTIVE("active"),
    SUSPEND("suspended"),
    ;

    companion object {
        val valueMap by lazy { entries.associateBy { it.code } }

        fun findByCode(code: String?): JoinState? = valueMap[code]
    }
}
