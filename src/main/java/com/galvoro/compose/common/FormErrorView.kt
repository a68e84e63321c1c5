package com.galvoro.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvoro.compose.common.values.Colors

/** The error line under a form input, in the alert colour. */
@Composable
fun FormErrorView(msg: String?, modifier: Modifier = Modifier) {
    AppText(modifier = modifier, text = msg, style = TextStyles.Text13.copy(color = Colors.AlertError500))
}
