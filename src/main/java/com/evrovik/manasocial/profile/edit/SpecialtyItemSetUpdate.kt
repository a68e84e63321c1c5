/*
 * Snapshots the scope's container into a RawConstraintSet after composition. The first snapshot
 * fills start and end with the same set, and each later one is offered to the channel.
 */
package com.evrovik.manasocial.profile.edit

import androidx.constraintlayout.compose.RawConstraintSet

class SpecialtyItemSetUpdate(
    val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    val start: androidx.compose.runtime.MutableState<RawConstraintSet?>,
    val end: androidx.compose.runtime.MutableState<RawConstraintSet?>,
    val channel: kotlinx.coroutines.channels.Channel<RawConstraintSet>,
        ) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        // The set is built from a clone of containerObject, not from the live container that the
        // next reset will change.
        val rawRaw: RawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The check passes while either state is still null, so both end up holding the same first
        // snapshot.
        if (start.value == null || end.value == null) {
            start.value = rawRaw
            end.value = start.value
        } else {
            // trySend does not suspend, so this plain function can call it when SideEffect runs
            // it.
            channel.trySend(rawRaw)
        }
    }
}
