/*
 * A no-argument callback that ignores invocation and simply returns Unit.
 */
package com.evrovik.manasocial.main

class EndMenuSyntheticLambda14 : Function0<Unit> {
    override fun invoke() {
    }
}
