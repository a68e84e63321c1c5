/*
 * Zero-argument callback; each invocation simply forwards to ItemPostKt.lambda18.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda18: Function0<Unit> {
    operator override fun invoke() { ItemPostKt.lambda18() }
}
