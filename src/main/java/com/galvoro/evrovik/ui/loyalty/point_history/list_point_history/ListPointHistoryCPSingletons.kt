/*
 * Holds two fixed composable lambdas that each draw an EmptyBox, one for RECEIVED and one for
 * USED, so both empty-state variants can be shown without list data. Each one is built once by
 * composableLambdaInstance with its own key. It is skipped when the changed mask and the composer
 * allow it; otherwise it runs inside a trace start/end pair that uses that key.
 */
package com.galvoro.evrovik.ui.loyalty.point_history.list_point_history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.evrovik.entities.promotion.membership.TransactionType

object `ComposableSingletons$ListPointHistoryCPKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        -604852600,
        false
    ) { composer: Composer, changed: Int ->
        // Skip when the composer reports nothing changed
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-604852600, changed, -1,
                    "com.galvoro.evrovik.ui.loyalty.point_history.list_point_history.ComposableSingletons\$ListPointHistoryCPKt.lambda-1.<anonymous> (ListPointHistoryCP.kt:103)")
            }
            // EmptyBox takes only the transaction type, and its result is invoked with this
            // Composer and a mask of 0.
            EmptyBox(TransactionType.RECEIVED).invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        -1791017884,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1791017884, changed, -1,
                    "com.galvoro.evrovik.ui.loyalty.point_history.list_point_history.ComposableSingletons\$ListPointHistoryCPKt.lambda-2.<anonymous> (ListPointHistoryCP.kt:111)")
            }
            // Matches lambda_1 except that it passes USED, so the two lambdas differ only in key
            // and type.
            EmptyBox(TransactionType.USED).invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit
}
