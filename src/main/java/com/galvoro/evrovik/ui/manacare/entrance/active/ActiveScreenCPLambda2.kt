/*
 * Shows the toolbar title, using the manacare string resource as its text and drawing it in white.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.evrovik.R

@Composable
private fun ActiveScreenCPLambda2() {
    // stringResource looks up the text for the current configuration's locale.
    DefaultToolbarTitle(
        title = stringResource(R.string.manacare),
        color = Color.White
    )
}
