/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda33.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda33: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda33() }
}
