/*
 * Shows the gst_included_note string resource as normal 14-size text, resolved for the current
 * locale through stringResource.
 */
package com.galvoro.evrovik.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.evrovik.R

@Composable
fun LayoutTotalGSPUILambda6() {
    AppTextNormal14(
        text = stringResource(id = R.string.gst_included_note)
    )
}
