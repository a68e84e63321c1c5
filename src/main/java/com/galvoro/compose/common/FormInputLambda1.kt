/*
 * A callback that forwards each call to the wrapped action.
 */
package com.galvoro.compose.common

internal class FormInputLambda1(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
