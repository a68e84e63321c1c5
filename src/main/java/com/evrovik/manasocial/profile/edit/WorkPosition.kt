/*
 * Models one job position: a title, a current-work flag and optional start and end dates.
 */
package com.evrovik.manasocial.profile.edit

import java.util.Calendar

data class WorkPosition(
    val title: String,
    val currentWork: Boolean,
    val startDate: Calendar?,
    val endDate: Calendar?,
) {
    companion object {
        /**
         * Builds an empty position with a blank title, not current, and no dates.
         */
        fun newIns(): WorkPosition {
            return WorkPosition(
                title = "",
                currentWork = false,
                startDate = null,
                endDate = null
            )
        }
    }
}
