/*
 * Defines a composable content lambda whose body emits no UI when invoked.
 */
package com.galvoro.evrovik.ui.teleconsult.service_unavailable

import androidx.compose.runtime.Composable

val serviceUnavailableBsContent : @Composable (() -> Unit) = {

}
