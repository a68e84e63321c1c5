/*
 * Holds one composable lambda wrapping DrProfileContentLambda1, built once with this object under
 * the same key its trace events use.
 */
package com.galvoro.compose.views.doctor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$DrProfileContentKt` {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<String, Composer, Int, Unit> = composableLambdaInstance(-2061294032, false, DrProfileContentLambda1) as Function3<String, Composer, Int, Unit>
}
