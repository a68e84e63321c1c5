/*
 * Wraps another no-argument function and forwards each invoke call to it unchanged.
 */
package com.galvoro.evrovik.ui.home.profile.reward

class MyRewardItemExternalSyntheticLambda3 constructor(
    private val function: Function0<Unit>
) : Function0<Unit> {
    public override operator fun invoke(): Unit {
        function();
    }
}
