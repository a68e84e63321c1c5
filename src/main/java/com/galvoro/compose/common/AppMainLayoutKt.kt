/*
 * Three composable lambdas with empty bodies, so invoking any of them emits no UI.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable

// region Lambda属性


internal val `lambda-1`: @Composable() () -> Unit = {}

internal val `lambda-2`: @Composable() () -> Unit = {}

internal val `lambda-3`: @Composable() () -> Unit = {}

// endregion
