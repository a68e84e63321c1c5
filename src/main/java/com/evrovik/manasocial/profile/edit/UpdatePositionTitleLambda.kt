/*
 * Returns a copy of a position whose title is replaced by the title given at construction.
 */
package com.evrovik.manasocial.profile.edit

class UpdatePositionTitleLambda(private val title: String) : (WorkPosition) -> WorkPosition {
    override fun invoke(position: WorkPosition): WorkPosition {
        return position.copy(
            title = title
        )
    }
}
