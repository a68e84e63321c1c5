/*
 * Renders the transaction summary inside a lazy list item. It remembers a history click handler
 * that is bound to the view model. It then turns the nullable employee info and states into plain
 * display values and hands them to UserTransInfoCP.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.evrovik.entities.manacare.EmployeeInfo
import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.ui.manacare.entrance.MNCEntranceVM
import kotlin.jvm.functions.Function3

/**
 * Every input except walletTransInfo is nullable, and each null falls back to a default rather
 * than failing.
 */
class ActiveScreenCPUserTransItem(
    val info: EmployeeInfo?,
    val walletTransInfo: List<ItemTransHistoryCP>,
    val showBtnSeeAll: State<Boolean>?,
    val viewModel: MNCEntranceVM?,
    val listVisit: State<List<ItemVisitCP>>?,
    val loadingState: State<Status>?
) : Function3<LazyItemScope, Composer?, Int?, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer?,
        p3: Int?
    ) {
        val composer: Composer = p2!!
        // The item body is skipped when the change flags match the tested pattern and the composer
        // allows skipping.
        if ((p3!! and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1799501210,
                    p3,
                    -1,
                    "com.galvoro.evrovik.ui.manacare.entrance.active.ActiveScreenCP.<anonymous>.<anonymous>.<anonymous> (ActiveScreenCP.kt:110)"
                )
            }
            // The history click handler is remembered and only recreated when the view model changes
            composer.startReplaceGroup(1188274700)
            // changedInstance compares the view model reference with the one from the previous
            // pass, so a new instance rebuilds the handler.
            val viewModelChanged = composer.changedInstance(viewModel)
            var onViewHistory = composer.rememberedValue()
            if (viewModelChanged || onViewHistory === Composer.Empty) {
                // With a null view model the handler still exists but does nothing when clicked.
                val clickHistory: () -> Unit = {
                    viewModel?.clickHistory()
                }
                onViewHistory = clickHistory
                composer.updateRememberedValue(onViewHistory)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            val onViewHistoryCallback = onViewHistory as () -> Unit
            // Reading the state values here subscribes the item to them; for example, an empty
            // visit list gives false, and loading is true only when the status is exactly LOADING.
            UserTransInfoCP(
                info?.currency ?: "",
                walletTransInfo,
                showBtnSeeAll?.value ?: false,
                onViewHistoryCallback,
                listVisit?.value?.isNotEmpty() == true,
                loadingState?.value == Status.LOADING,
            ).invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
