/*
 * Logs a flow error, then passes it to onError or, if there is none, has the model show a message
 * built from it, with no loading state or delay.
 */
package com.galvoro.core.mvvm

import com.galvoro.logger.appLogger
import kotlinx.coroutines.flow.FlowCollector

internal class ExecuteV2ErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        appLogger.error("", e)
        if (onError != null) onError.invoke(e)
        else model.showMessage(MsgUtils.getErrMessage(model.context(), e))
    }
}
