/*
 * Collects the title and date checks of one work position and decides failure through
 * Validation.failOnce.
 */
package com.evrovik.manasocial.profile.edit

import com.evrovik.validation.Validation

data class PositionValidation(
    val title: Validation? = null,
    val startDateResult: Validation? = null,
    val endDateResult: Validation? = null,
) {
    fun items(): List<Validation?> {
        return listOf(
            title,
            startDateResult,
            endDateResult,
        )
    }

    fun fail(): Boolean {
        return Validation.failOnce(
            items().filterNotNull()
        )
    }
}
