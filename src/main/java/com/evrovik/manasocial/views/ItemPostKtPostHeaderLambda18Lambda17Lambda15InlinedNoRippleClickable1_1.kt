/*
 * Click handler that calls the captured onClick each time it is invoked, routing the call through
 * the companion click.
 */
package com.evrovik.manasocial.views

class ItemPostKtPostHeaderLambda18Lambda17Lambda15InlinedNoRippleClickable1_1(val onClick: Function0<Unit>): Function0<Unit> {
    operator override fun invoke() { ItemPostKtPostHeaderLambda18Lambda17Lambda15InlinedNoRippleClickable1_1.click(this.onClick) }
    companion object {
        fun click(onClick: Function0<Unit>) { 
            onClick()
        }
    }
}
