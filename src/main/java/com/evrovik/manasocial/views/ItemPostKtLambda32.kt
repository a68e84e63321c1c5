/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda32.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda32: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda32() }
}
