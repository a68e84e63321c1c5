/*
 * A no-argument callback that has no effect and returns Unit.
 */
package com.evrovik.manasocial.main

class EndMenuSyntheticLambda5 : Function0<Unit> {
    override fun invoke() {
    }
}
