package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview composables take no parameters, so the IDE can invoke them directly.
 */
@Composable
@Preview
fun PreviewHomeMainLayoutContent() {
}
