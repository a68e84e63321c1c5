/*
 * Defines the content for a button row: a single semibold white get-started label.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.white

/**
 * The RowScope receiver matches a Row-based content slot, so this lambda can be passed in
 * directly. The label comes from a string resource, so it follows the device's locale.
 */
internal val getStartedButtonContent: @Composable RowScope.() -> Unit = {
    AppText(
        text = stringResource(R.string.get_started),
        style = TextStyles.Text15.semiBold.white
    )
}
