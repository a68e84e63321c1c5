/*
 * Pairs one benefit scheme with whether its row is currently selected.
 */
package com.galvoro.evrovik.ui.manacare.claim

data class BenefitSchemeData(
    val select: Boolean,
    val benefitScheme: BenefitData
)
