package com.evrovik.manasocial.post_details

/**
 * Invoking this does nothing, so any click routed here has no effect.
 */
class NoRippleClickableLambda : Function0<Unit> {
    // Intentionally empty: the click is only consumed
    override fun invoke() {
    }
}
