/*
 * Creates one PickerState per composition and keeps it across recompositions.
 */
@file:JvmName("PickerStateKt")

package com.galvoro.compose.common.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberPickerState() = remember {
    PickerState()
}
