/*
 * A no-argument callback that does nothing when invoked, returning Unit.
 */
package com.evrovik.manasocial.main

class EndMenuSyntheticLambda4 : Function0<Unit> {
    override fun invoke() {
    }
}
