/*
 * Click callback whose invoke and performClick both do nothing.
 */
package com.evrovik.manasocial.views

class LoadingViewShimmerClick : () -> Unit {
    override fun invoke() = performClick()

    fun performClick() {
    }

}
