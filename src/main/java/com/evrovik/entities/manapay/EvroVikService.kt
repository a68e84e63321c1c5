/*
 * Maps the service strings "checkout", "claim" and "clinic-payment" to enum constants, looking
 * them up in a map that is built on first use.
 */
package com.evrovik.entities.manapay

import kotlin.Lazy
import kotlin.lazy

enum class EvroVikService(private val value: String) {
    CHECKOUT("checkout"),
    CLAIM("claim"),
    CLINICPAYMENT("clinic-payment");

    companion object {
        fun fromString(value: String?): EvroVikService? {
            if (value == null) return null
            // The match is exact and case-sensitive, so "Checkout" or any string not listed gives
            // null.
            return valueMap.value[value]
        }

        fun createValueMap(): Map<String, EvroVikService> {
            return EvroVikService.values().associateBy { it.value }
        }

        val valueMap: Lazy<Map<String, EvroVikService>> = lazy {
            createValueMap()
        }
    }
}
