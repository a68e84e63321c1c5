/*
 * Handles a nullable flag from a flow. Null does nothing, true calls the fragment's showInfo, and
 * false calls sendFirstTime.
 */
package com.galvoro.foundation.ai.ui

import kotlinx.coroutines.flow.FlowCollector

class OnViewCreatedCollector(
    private val fragment: AIChatFragment
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?)  {
        if (value == null) {
            return
        }

        if (value == true) {
            fragment.showInfo()
        } else {
            fragment.sendFirstTime()
        }
    }
}
