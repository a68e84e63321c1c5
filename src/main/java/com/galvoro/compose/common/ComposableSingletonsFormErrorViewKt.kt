/*
 * Stores one composable lambda that previews FormErrorView with a fixed message at a fixed width,
 * kept as a single instance on an object so it is reused.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

// Singleton composable lambda used by the FormErrorView preview.
internal object `ComposableSingletons$FormErrorViewKt` {
    /**
     * The body is skipped only when i and 3 equals 2 and the composer is skipping; otherwise it
     * renders, inside trace events only while tracing is active.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-209895859, false) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-209895859, i, -1, "com.galvoro.compose.common.ComposableSingletons\$FormErrorViewKt.lambda-1.<anonymous> (FormErrorView.kt:120)")
            }
            // Constrains the error view to exactly 120 dp of width.
            FormErrorView("Must be at least 6 chars", SizeKt.width_3ABfNKs(Modifier.Companion, 120f), composer, 54, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
