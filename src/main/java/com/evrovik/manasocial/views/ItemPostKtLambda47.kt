/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda47.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda47: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda47() }
}
