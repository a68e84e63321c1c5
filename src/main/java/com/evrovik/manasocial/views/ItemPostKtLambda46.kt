/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda46.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda46: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda46() }
}
