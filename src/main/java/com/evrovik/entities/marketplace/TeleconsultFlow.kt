/*
 * Picks the teleconsultation flow for a string such as "weight-management", using a lazily built
 * map keyed by each constant's value.
 */
package com.evrovik.entities.marketplace

enum class TeleconsultFlow(private val value: String) {
    GENERIC("generic"),
    WEIGHT_MANAGEMENT("weight-management");
    
    companion object {
        /**
         * Null and unknown strings both yield null.
         */
        fun getFlow(value: String?): TeleconsultFlow? = valueMap.value[value]

        fun createValueMap(): Map<String, TeleconsultFlow> = values()
            .associateBy { it.value }

        val valueMap: Lazy<Map<String, TeleconsultFlow>> = lazy {
            createValueMap()
        }
    }
}
