/*
 * A callback with no parameters that does nothing when invoked.
 */
package com.galvoro.compose.common

internal class FormInputLambda0 : () -> Unit {
    override fun invoke() {
    }
}
