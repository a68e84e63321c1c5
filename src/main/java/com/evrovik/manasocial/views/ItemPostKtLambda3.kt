/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda3.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda3: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda3() }
}
