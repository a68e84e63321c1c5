/*
 * A no-argument callback with an empty body that returns Unit.
 */
package com.evrovik.manasocial.main

class EndMenuSyntheticLambda11 : Function0<Unit> {
    override fun invoke() {
    }
}
