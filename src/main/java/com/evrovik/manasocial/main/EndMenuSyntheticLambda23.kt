/*
 * A no-argument callback whose invoke body is empty, returning Unit.
 */
package com.evrovik.manasocial.main

class EndMenuSyntheticLambda23 : Function0<Unit> {
    override fun invoke() {
    }
}
