/*
 * Holds optional validation results for the school name and the graduation date.
 */
package com.evrovik.manasocial.profile.edit

import com.evrovik.validation.Validation

data class CollegeValidation(
  val schoolName: Validation? = null,
  val graduatedDate: Validation? = null
)
