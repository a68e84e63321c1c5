/*
 * Renders PasswordVisualIcon with false as its first argument, the counterpart of the object that
 * passes true; like that object, it is itself the Function2 invoked with a composer and change
 * flags.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$FormInputKt$3` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Skips only when i and 3 equals 2 and the composer is skipping; for example, i = 1 gives
        // 1 and forces the body to run.
        if ((i and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(195562265, i, -1, "com.galvoro.compose.common.ComposableSingletons\$FormInputKt.lambda-3.<anonymous> (FormInput.kt:206)")
            }
            FormInputKt.PasswordVisualIcon(false, null, composer, 6, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
