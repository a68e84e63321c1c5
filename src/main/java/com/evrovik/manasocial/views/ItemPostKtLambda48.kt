/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda48.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda48: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda48() }
}
