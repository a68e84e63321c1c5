/*
 * Snapshots the scope's container object after composition. While start or end is still null, the
 * snapshot becomes both, so start equals end. Otherwise it is sent with trySend, which does not
 * suspend.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class LanguageItemLayoutSync(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // A clone is stored, not the scope's live container object.
        val currentSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            channel.trySend(currentSet)
        } else {
            start.value = currentSet
            end.value = start.value
        }
    }
}
