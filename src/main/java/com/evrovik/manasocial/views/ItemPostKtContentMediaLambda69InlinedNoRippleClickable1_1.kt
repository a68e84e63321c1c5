/*
 * No-op click handler: invoking it does nothing and returns Unit.
 */
package com.evrovik.manasocial.views

class ItemPostKtContentMediaLambda69InlinedNoRippleClickable1_1: Function0<Unit> {
    operator override fun invoke() {}
}
