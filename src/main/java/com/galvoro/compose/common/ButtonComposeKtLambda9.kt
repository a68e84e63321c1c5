/*
 * Wraps a supplied function as a Function0, and each invoke calls that function directly.
 */
package com.galvoro.compose.common

internal class ButtonComposeKtLambda9(val function: () -> Unit): Function0<Unit> {
    override fun invoke() {
        function()
    }
}
