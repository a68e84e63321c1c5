/*
 * Adapts itemRedeemLambda18Lambda17 into a single-String-argument function object that returns its
 * result.
 */
package com.galvoro.evrovik.ui.home.profile.reward

class MyRewardItemExternalSyntheticLambda1 : Function1<String, Any?> {
    public override operator fun invoke(p: String): Any? {
        return itemRedeemLambda18Lambda17(p);
    }
}
