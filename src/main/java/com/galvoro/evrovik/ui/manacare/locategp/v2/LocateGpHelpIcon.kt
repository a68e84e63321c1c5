/*
 * Renders a help-outline end icon as a row slot, so tapping it calls the supplied clickHelp
 * callback.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.galvoro.compose.common.DefaultEndIcon
import com.galvoro.evrovik.R

class LocateGpHelpIcon(
    private val clickHelp: () -> Unit,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        DefaultEndIcon(
            iconRes = R.drawable.ic_help_outline,
            onClick = clickHelp
        )
    }
}
