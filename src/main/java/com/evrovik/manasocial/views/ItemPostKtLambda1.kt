/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda1.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda1: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda1() }
}
