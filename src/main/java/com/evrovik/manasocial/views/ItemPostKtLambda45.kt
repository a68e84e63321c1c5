/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda45.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda45: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda45() }
}
