/*
 * Holds display text with a flag saying whether adding is enabled.
 */
package com.galvoro.evrovik.ui.profile

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class AddCompanyUI(
    val text: CharSequence,
    val enableAdd: Boolean
)
