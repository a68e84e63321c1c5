/*
 * Resets validation state to null on every text change, ignoring the text value itself.
 */
package com.evrovik.manasocial.profile.edit

import kotlinx.coroutines.flow.FlowCollector

internal class TextChangeCollector(
        private val viewModel: UpsertWorkExpVMImpl
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        viewModel._validations.tryEmit(null)
    }
}
