/*
 * Copies a ConstraintLayoutScope's constraints after composition and routes the copy: while start
 * or end is null, the copy seeds both states, and otherwise it is offered to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ClinicMapSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {

    override fun invoke() {
        updateConstraints()
    }

    private fun updateConstraints() {
        // The clone keeps this snapshot separate from the scope, which the next composition
        // resets.
        val settings = RawConstraintSet(scope.containerObject.clone())

        if (start.value != null && end.value != null) {
            channel.trySend(settings)
        } else {
            start.value = settings
            // Start and end now hold the same snapshot object.
            end.value = start.value
        }
    }
}
