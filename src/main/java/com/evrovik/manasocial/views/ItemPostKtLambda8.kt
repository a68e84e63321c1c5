/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda8.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda8: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda8() }
}
