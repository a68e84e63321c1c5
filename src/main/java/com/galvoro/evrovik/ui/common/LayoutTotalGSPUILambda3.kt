/*
 * Draws a full-width blue button labelled "Issue Prescription", 12dp below the content above it.
 */
package com.galvoro.evrovik.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.AppButtonBlue

@Composable
fun LayoutTotalGSPUILambda3() {
    // The click handler passed here is an empty lambda.
    AppButtonBlue(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth(),
        text = "Issue Prescription"
    ) {}
}
