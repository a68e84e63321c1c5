/*
 * Holds the validation results for a work experience entry and reports whether any of them failed.
 */
package com.evrovik.manasocial.profile.edit

import com.evrovik.validation.Validation

data class WorkExpValidationResult(
    val companyName: Validation = Validation.JUST_VALID,
    // positionIndex, position validation
    val positions: Map<Int, PositionValidation> = mapOf()
) {
    fun fail(): Boolean {
        // Joins companyName with every position's items into one list, so a single failOnce call
        // decides the result.
        return Validation.failOnce(listOf(
            companyName
        ).plus(
            positions.values.map {
                // Null items are dropped before flattening.
                it.items().filterNotNull()
            }.flatten()
        ))
    }
}
