/*
 * Flips a position's currentWork flag and returns a copy with all other fields unchanged.
 */
package com.evrovik.manasocial.profile.edit

object ToggleCurrentWorkLambda : (WorkPosition) -> WorkPosition {
    override fun invoke(position: WorkPosition): WorkPosition {
        return position.copy(currentWork = !position.currentWork)
    }
}
