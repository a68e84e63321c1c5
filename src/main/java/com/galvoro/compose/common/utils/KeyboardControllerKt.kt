/*
 * Reads the software keyboard controller from the composition, which may be null.
 */
package com.galvoro.compose.common.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController

@Composable
fun keyboardController(): SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
