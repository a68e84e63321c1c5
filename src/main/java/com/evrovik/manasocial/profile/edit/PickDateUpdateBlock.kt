/*
 * Applies a picked date to the position at the event's index, with WorkDateUpdater choosing start
 * or end date from the event type.
 */
package com.evrovik.manasocial.profile.edit

import java.util.Calendar

internal class PickDateUpdateBlock(
        private val pickDate: UpsertWorkEvent.PickDate,
        private val viewModel: UpsertWorkExpVMImpl,
        private val calendar: Calendar
) {

    suspend fun run() {
        val dateType = pickDate.type
        viewModel.updatePosition(
            pickDate.posIndex,
            WorkDateUpdater(dateType, calendar)
        )
    }
}
