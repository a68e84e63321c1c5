/*
 * Sets the JVM class name to UserTransInfoCPKt and declares a preview that draws only an empty
 * Surface.
 */
@file:JvmName("UserTransInfoCPKt")

package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
fun Preview_UserTransInfo() {
    Surface {

    }
}
