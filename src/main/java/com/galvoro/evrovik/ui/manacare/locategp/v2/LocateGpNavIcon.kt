/*
 * Wraps the default navigation icon as a composable slot whose click calls onBack.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import androidx.compose.runtime.Composable

import com.galvoro.compose.common.DefaultNavIcon

class LocateGpNavIcon(
    private val onBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DefaultNavIcon(onClick = onBack)
    }
}
