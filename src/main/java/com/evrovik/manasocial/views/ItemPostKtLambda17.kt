/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda17.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda17: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda17() }
}
