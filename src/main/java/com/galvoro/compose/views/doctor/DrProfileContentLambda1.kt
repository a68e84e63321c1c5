/*
 * Draws the ic_dr_verified drawable at full size, tagged "iv_dr_verified", as a composable lambda
 * whose String argument is never read. The draw sits between optional trace start and end events,
 * and the whole body is bypassed when the composer may skip.
 */
package com.galvoro.compose.views.doctor

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.galvoro.compose.common.AppImage_FV1VA1c
import com.galvoro.compose.common.customTag
import com.galvoro.compose.views.R

internal object DrProfileContentLambda1 : Function3<String, Composer, Int, Unit> {
    override fun invoke(it: String, composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if ((changed and 0x11 xor 0x10 > 0 || composer.skipping == false)) {
            if (isTraceInProgress()) {
                // This key matches the one given to composableLambdaInstance in
                // ComposableSingletons$DrProfileContentKt, so the trace and the registered lambda
                // refer to the same group.
                traceEventStart(-2061294032, changed, -1, "com.galvoro.compose.views.doctor.ComposableSingletons\$DrProfileContentKt.lambda-1.<anonymous> (DrProfileContent.kt:117)")
            }
            AppImage_FV1VA1c(Modifier.fillMaxSize().customTag("iv_dr_verified"), R.drawable.ic_dr_verified, null, null, null, null, composer, 0, 60)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping must still move the composer past this group so that later slots stay
            // aligned.
            composer.skipToGroupEnd()
        }
    }
}
