/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda12.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda12: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda12() }
}
