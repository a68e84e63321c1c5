/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda2.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda2: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda2() }
}
