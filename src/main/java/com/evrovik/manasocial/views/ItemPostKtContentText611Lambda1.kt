/*
 * Tap handler that ignores the tap position and calls onClickItem.
 */
package com.evrovik.manasocial.views

import androidx.compose.ui.geometry.Offset

class ItemPostKtContentText6_1_1Lambda1(val onClickItem: Function0<Unit>): Function1<Offset, Unit> {
    operator override fun invoke(position: Offset) { 
        this.onClickItem()
    }
}
