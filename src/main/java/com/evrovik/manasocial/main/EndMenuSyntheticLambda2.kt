/*
 * A no-argument callback that performs no work and returns Unit.
 */
package com.evrovik.manasocial.main

class EndMenuSyntheticLambda2 : Function0<Unit> {
    override fun invoke() {
    }
}
