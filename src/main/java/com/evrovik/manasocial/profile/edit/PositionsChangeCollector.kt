/*
 * Clears the current validation result by emitting null whenever the positions list changes; the
 * list value itself is ignored.
 */
package com.evrovik.manasocial.profile.edit

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

internal class PositionsChangeCollector(
        private val viewModel: UpsertWorkExpVMImpl
) : FlowCollector<ImmutableList<WorkPosition>> {
    override suspend fun emit(value: ImmutableList<WorkPosition>) {
        viewModel._validations.tryEmit(null)
    }
}
