/*
 * A no-argument function object whose invoke does nothing, usable as a no-op callback.
 */
package com.galvoro.evrovik.ui.home.profile.reward

class MyRewardItemExternalSyntheticLambda2 : Function0<Unit> {
    public override operator fun invoke(): Unit {
    }
}
