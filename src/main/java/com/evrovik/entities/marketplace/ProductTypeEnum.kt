/*
 * Parses product-type codes into constants without regard to case, and groups the swab-test and
 * health-screening types for a membership check. Both the code map and the group set are built
 * lazily on first use.
 */
package com.evrovik.entities.marketplace

import kotlin.Lazy
import kotlin.lazy

// marketplaceで紐づける商品種別
enum class ProductTypeEnum(private val code: String) {
    SWAB_TEST("swab-test"),
    HEALTH_SCREENING("health-screening"),
    REGULAR("regular"),
    REFILL_PRESCRIPTION("refill-prescription"),
    REQUIRED_CONSULT("required-consult");
    
    companion object {
        fun fromString(value: String?): ProductTypeEnum? {
            if (value == null) return null;
            // The keys and the input are both lowercased with the English locale, so "SWAB-TEST"
            // and "swab-test" both give SWAB_TEST.
            return valueMap.value.get(value.lowercase(java.util.Locale.ENGLISH))
        }
        fun createValueMap(): Map<String, ProductTypeEnum> = values()
            .associateBy { it.code.lowercase(java.util.Locale.ENGLISH) }

        val valueMap: Lazy<Map<String, ProductTypeEnum>> = lazy {
            createValueMap()
        }

        private fun createHealthScreeningValues(): Set<ProductTypeEnum> {
            return setOf(
                SWAB_TEST,
                HEALTH_SCREENING
            )
        }
        
        /**
         * Returns false for null and for any other type.
         */
        fun isHealthScreening(pte: ProductTypeEnum?): Boolean {
            return healthScreeningValues.value.contains(pte)
        }

        val healthScreeningValues: Lazy<Set<ProductTypeEnum>> = lazy {
            createHealthScreeningValues()
        }
    }
}
