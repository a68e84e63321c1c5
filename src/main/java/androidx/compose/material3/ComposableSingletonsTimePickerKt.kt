/*
 * Keeps two composable RowScope lambdas in object fields, so each is created once and reused.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$TimePickerKt` {
  /**
   * Passes its RowScope receiver to timePickerLambda1; lambda_2 does the same with
   * timePickerLambda2.
   */
  internal val lambda_1: @Composable() ((RowScope).() -> Unit) =  { timePickerLambda1(this) }

  internal val lambda_2: @Composable() ((RowScope).() -> Unit) =  { timePickerLambda2(this) }
}
