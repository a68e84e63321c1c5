package com.evrovik.manasocial.profile

/**
 * A no-op callback that does nothing when it is invoked.
 */
class CommonViewsLambda7 : Function0<Unit> {
    override fun invoke() {}
}
