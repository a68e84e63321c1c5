/*
 * A no-argument callback whose invoke does nothing.
 */
package com.evrovik.manasocial.profile

class CommonViewsLambda25 : Function0<Unit> {
    override fun invoke() {}
}
