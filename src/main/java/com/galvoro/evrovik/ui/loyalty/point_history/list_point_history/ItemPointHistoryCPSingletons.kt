/*
 * Holds four fixed composable lambdas, each drawing one ItemPointHistoryCP row from constant
 * sample data. Each is built once through composableLambdaInstance with its own integer key and is
 * called with the current Composer and a changed bitmask. The body either skips to its group end
 * or draws the row inside a trace start/end pair that uses the same key. Three rows use RECEIVED
 * and one uses USED.
 */
package com.galvoro.evrovik.ui.loyalty.point_history.list_point_history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.evrovik.entities.promotion.membership.TransactionType

object ItemPointHistoryCPPreviewLambdas {
    /**
     * The first argument here is the same integer later given to traceEventStart, so changing one
     * without the other separates this lambda's key from its trace event.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        1803282792,
        false
    ) { composer: Composer, changed: Int ->
        // Skip when the composer reports nothing changed
        if ((changed and 3) == 2 && composer.skipping) {
            // Only the low two bits of changed are tested: changed = 2 gives 2 and, with
            // composer.skipping true, ends the group without drawing; changed = 3 or 0 gives 3 or
            // 0, and the row is drawn.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1803282792, changed, -1,
                    "com.galvoro.evrovik.ui.loyalty.point_history.list_point_history.ComposableSingletons\$ItemPointHistoryCPKt.lambda-1.<anonymous> (ItemPointHistoryCP.kt:72)")
            }
            // One local type feeds both strPointByType and the item, so the point text and the
            // row's type cannot disagree.
            val type = TransactionType.RECEIVED
            // ItemPointHistoryCP(...) yields a (Composer, Int) callable, invoked here with a mask
            // of 0.
            ItemPointHistoryCP(
                "Teleconsult finished",
                "Today · 08:10 AM",
                ItemPointHistoryCP.strPointByType(15000, type),
                type).invoke(composer, 0)
            // The end call sits behind the same tracing check as the start, so each
            // traceEventStart is paired with one traceEventEnd.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        -631695059,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-631695059, changed, -1,
                    "com.galvoro.evrovik.ui.loyalty.point_history.list_point_history.ComposableSingletons\$ItemPointHistoryCPKt.lambda-2.<anonymous> (ItemPointHistoryCP.kt:85)")
            }
            val type = TransactionType.RECEIVED
            // Uses a much longer title than lambda_1, with the same time and type but an amount of
            // 50 instead of 15000.
            ItemPointHistoryCP("Teleconsult finished this can be use so many time around there",
                "Today · 08:10 AM",
                ItemPointHistoryCP.strPointByType(50, type),
                type).invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit

    internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(
        1805970316,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1805970316, changed, -1,
                    "com.galvoro.evrovik.ui.loyalty.point_history.list_point_history.ComposableSingletons\$ItemPointHistoryCPKt.lambda-3.<anonymous> (ItemPointHistoryCP.kt:98)")
            }
            val type = TransactionType.RECEIVED
            // Same title and amount as lambda_2; only the time string differs.
            ItemPointHistoryCP("Teleconsult finished",
                "Today · 2:10 AM",
                ItemPointHistoryCP.strPointByType(50, type),
                type).invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit

    internal val lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(
        -115028504,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-115028504, changed, -1,
                    "com.galvoro.evrovik.ui.loyalty.point_history.list_point_history.ComposableSingletons\$ItemPointHistoryCPKt.lambda-4.<anonymous> (ItemPointHistoryCP.kt:111)")
            }
            // This is the only USED row, so strPointByType gets USED with 12, and the item is
            // drawn as a USED entry.
            val type = TransactionType.USED
            ItemPointHistoryCP("Booking teleconsult",
                "Today · 10:10 AM",
                ItemPointHistoryCP.strPointByType(12, type),
                type).invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit
}
