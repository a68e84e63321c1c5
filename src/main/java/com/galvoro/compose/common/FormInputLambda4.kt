/*
 * A text-change callback that ignores the text it receives.
 */
package com.galvoro.compose.common

internal class FormInputLambda4 : (String) -> Unit {
    override fun invoke(text: String) {
    }
}
