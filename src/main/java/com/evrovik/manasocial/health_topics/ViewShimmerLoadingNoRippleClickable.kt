/*
 * Click callback whose two members, invoke and onClick, both do nothing.
 */
package com.evrovik.manasocial.health_topics

private class ViewShimmerLoadingNoRippleClickable : Function0<Unit> {
    override fun invoke() {}

    fun onClick() {}
}
