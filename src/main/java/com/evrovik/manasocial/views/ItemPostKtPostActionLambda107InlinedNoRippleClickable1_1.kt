/*
 * Click handler that calls the captured onClick each time it is invoked, routing through the
 * companion click.
 */
package com.evrovik.manasocial.views

class ItemPostKtPostActionLambda107InlinedNoRippleClickable1_1(val onClick: Function0<Unit>): Function0<Unit> {
    operator override fun invoke() { ItemPostKtPostActionLambda107InlinedNoRippleClickable1_1.click(this.onClick) }
    companion object {
        fun click(onClick: Function0<Unit>) { 
            onClick()
        }
    }
}
