/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda38.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda38: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda38() }
}
