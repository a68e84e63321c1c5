/*
 * Click handler that calls the captured onClick once per invocation, with invoke delegating to the
 * companion click.
 */
package com.evrovik.manasocial.views

class ItemPostKtContentText6InvokeLambda3InlinedNoRippleClickable1_1(val onClick: Function0<Unit>): Function0<Unit> {
    operator override fun invoke() { ItemPostKtContentText6InvokeLambda3InlinedNoRippleClickable1_1.click(this.onClick) }
    companion object {
        fun click(onClick: Function0<Unit>) { 
            onClick()
        }
    }
}
