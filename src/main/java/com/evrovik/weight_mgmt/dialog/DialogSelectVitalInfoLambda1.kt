/*
 * Row content for a dialog button. It shows the localized cancel string through AppTextNormal15 in
 * the Blue_0984E3 colour, for any slot that takes a RowScope composable.
 */
package com.evrovik.weight_mgmt.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.values.Blue_0984E3

val dialogSelectVitalInfoLambda1: @Composable RowScope.() -> Unit = {
    AppTextNormal15(text = stringResource(R.string.cancel), color = Blue_0984E3)
}
