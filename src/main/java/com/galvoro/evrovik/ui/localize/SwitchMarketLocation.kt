/*
 * Holds the display state for one market row, including selection and divider flags.
 */
package com.galvoro.evrovik.ui.localize

data class SwitchMarketLocation (
    val marketName : String?,
    val id : String?,
    val flag: Int?,
    val selected: Boolean,
    val showDivider: Boolean
)
