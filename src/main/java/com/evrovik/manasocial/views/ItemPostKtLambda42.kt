/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda42.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda42: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda42() }
}
