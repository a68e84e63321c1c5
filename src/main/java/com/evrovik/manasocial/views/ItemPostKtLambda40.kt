/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda40.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda40: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda40() }
}
