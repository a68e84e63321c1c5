/*
 * Exposes ItemDoctorBioViewLambda1 as a single composable lambda held by this object, registered
 * with the key its trace events use. The cast restores the three-argument function type.
 */
package com.galvoro.compose.views.doctor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$ItemDoctorBioViewKt` {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(-338020355, false, ItemDoctorBioViewLambda1) as Function3<ColumnScope, Composer, Int, Unit>
}
