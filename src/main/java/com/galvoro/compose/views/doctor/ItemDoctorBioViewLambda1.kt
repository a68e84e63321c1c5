/*
 * Supplies a ColumnScope content lambda that draws nothing. When it runs, it only opens and closes
 * a trace event if tracing is active. When skipping is allowed and no inputs changed, it jumps to
 * the group end instead.
 */
package com.galvoro.compose.views.doctor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ItemDoctorBioViewLambda1 : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if ((changed and 0x11 xor 0x10 > 0 || composer.skipping == false)) {
            if (isTraceInProgress()) {
                // This key matches the one given to composableLambdaInstance in
                // ComposableSingletons$ItemDoctorBioViewKt.
                traceEventStart(-338020355, changed, -1, "com.galvoro.compose.views.doctor.ComposableSingletons\$ItemDoctorBioViewKt.lambda-1.<anonymous> (ItemDoctorBioView.kt:333)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
