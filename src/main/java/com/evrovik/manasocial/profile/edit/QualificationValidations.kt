/*
 * Holds a qualification's name, issuer and issue-date checks; isFail is recomputed on every read
 * from the non-null ones via Validation.failOnce.
 */
package com.evrovik.manasocial.profile.edit

import com.evrovik.validation.Validation

data class QualificationValidations(
    val name: Validation? = null,
    val issuedBy: Validation? = null,
    val issuedDate: Validation? = null,
) {
    val isFail: Boolean
        get() {
            return Validation.failOnce(listOfNotNull(name, issuedBy, issuedDate))
        }
}
