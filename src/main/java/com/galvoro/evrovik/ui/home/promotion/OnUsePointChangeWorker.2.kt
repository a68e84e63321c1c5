package com.galvoro.evrovik.ui.home.promotion

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the point-usage update on the IO dispatcher; the caller suspends until it finishes.
 */
internal suspend fun ConsultPaymentDetailVM.onUsePointChangeWorker(enableUseChanged: Boolean) = withContext(Dispatchers.IO) {
    onUsePointChangeBody(enableUseChanged)
}
