/*
 * Maps benefit-scheme strings to constants only through valueMap, which is built on first access
 * and matches exactly.
 */
package com.evrovik.entities.manacare

enum class TypeBenefitScheme(val value: String) {
    NO_LIMIT("no_limit"),
    CUSTOMIZED("customized"),
    ;

    companion object {
        val valueMap by lazy { TypeBenefitScheme.entries.associateBy { it.value } }
    }
}
