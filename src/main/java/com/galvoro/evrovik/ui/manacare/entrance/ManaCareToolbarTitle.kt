/*
 * Shows the ManaCare string resource as the toolbar title in white through the shared
 * DefaultToolbarTitle.
 */
package com.galvoro.evrovik.ui.manacare.entrance

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.evrovik.R

@Composable
internal fun ManaCareToolbarTitle() {
    DefaultToolbarTitle(title = stringResource(R.string.manacare), color = Color.White)
}
