/*
 * Callback for a click on a promo, given by its list position.
 */
package com.galvoro.evrovik.ui.personalcare

interface OnPromoActionListener {
    fun onClickPromo(position: Int)
}
