/*
 * Wraps the static HomeNewActivity.lambda18() as a no-argument Kotlin function that returns its
 * result.
 */
package com.galvoro.evrovik.ui.home.homenew;

import kotlin.jvm.functions.Function0;

public final class HomeNewActivityExternalSyntheticLambda18 implements Function0 {
    @Override
    public final Object invoke() {
        return HomeNewActivity.lambda18();
    }
}
