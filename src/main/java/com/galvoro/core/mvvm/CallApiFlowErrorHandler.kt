/*
 * Logs a flow error, sets the ERROR loading state when withLoading is true, then reports the error
 * after a 600 ms pause.
 */
package com.galvoro.core.mvvm

import com.galvoro.logger.appLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class CallApiFlowErrorHandler(
    private val withLoading: Boolean,
    private val model: BaseViewModel,
    private val onError: ((Throwable) -> Unit)?
) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        appLogger.error("", e)
        if (withLoading) model.addLoadingState(Status.ERROR)
        delay(600)
        // A supplied onError replaces the model's default message.
        if (onError != null) onError.invoke(e)
        else model.showMessage(MsgUtils.getErrMessage(model.context(), e))
    }
}
