/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda34.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda34: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda34() }
}
