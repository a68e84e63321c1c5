/*
 * Renders PasswordVisualIcon with true as its first argument, as a standalone Function2 object
 * that is invoked directly with a composer and change flags.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$FormInputKt$1` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // With i = 2 and a skipping composer the body is skipped, and trace events surround the
        // call only while tracing is on.
        if ((i and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1169949858, i, -1, "com.galvoro.compose.common.ComposableSingletons\$FormInputKt.lambda-1.<anonymous> (FormInput.kt:184)")
            }
            FormInputKt.PasswordVisualIcon(true, null, composer, 6, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
