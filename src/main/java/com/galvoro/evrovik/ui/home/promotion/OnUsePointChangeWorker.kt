package com.galvoro.evrovik.ui.home.promotion

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Runs the point-usage update on the IO dispatcher; the caller suspends until it finishes.
 */
internal suspend fun ConsultPaymentDetailVM.onUsePointChangeWorker(enableUseChanged: Boolean) = withContext(Dispatchers.IO) {
    val prevUsePointUI = usePointUISF.value

    // The new state is always derived from the current value at update time
    usePointUISF.update {
        val copy = it.copy(enableUseChanged = enableUseChanged)
        copy
    }

    // Payment is recomputed only when points were already active before this toggle.
    if (prevUsePointUI.active) {
        doProcessPaymentState()
    }
}
