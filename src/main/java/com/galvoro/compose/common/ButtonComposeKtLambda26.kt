/*
 * A Function0 with an empty body; calling invoke changes nothing and returns Unit.
 */
package com.galvoro.compose.common

internal class ButtonComposeKtLambda26: Function0<Unit> {
    override fun invoke() {
    }
}
