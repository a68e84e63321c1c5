/*
 * Holds optional start and end texts for a two-column row.
 */
package com.galvoro.evrovik.ui.personalcare.prescription.viewholder

data class WidgetTwoColumData(
    val textStart: String?,
    val textEnd: String?
)
