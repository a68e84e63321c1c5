/*
 * Mutable per-child data holding an optional alignment, null when unset.
 */
package me.onebone.toolbar

import androidx.compose.ui.Alignment

internal data class ScaffoldParentData(
    var alignment: Alignment? = null
)
