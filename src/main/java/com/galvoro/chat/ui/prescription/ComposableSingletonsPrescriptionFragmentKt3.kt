/*
 * Renders string resource gst_included_note through AppTextNormal15; with no receiver, any
 * composable context may call it.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.evrovik.R

@Composable
fun ComposableSingletonsPrescriptionFragmentKt3() {
    AppTextNormal15(text = stringResource(R.string.gst_included_note))
}
