/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda9.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda9: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda9() }
}
