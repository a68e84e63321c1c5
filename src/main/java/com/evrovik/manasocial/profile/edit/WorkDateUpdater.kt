package com.evrovik.manasocial.profile.edit

import java.util.Calendar

// Sets the start date for "start_date", otherwise the end date.
internal class WorkDateUpdater(
        private val dateType: String,
        private val value: Calendar
) : (WorkPosition) -> WorkPosition {

    override fun invoke(currentPos: WorkPosition) : WorkPosition {
        // The match is exact and case-sensitive; any other type, even "Start_Date", sets endDate.
        return if (dateType == "start_date") {
            currentPos.copy(startDate = value)
        } else {
            currentPos.copy(endDate = value)
        }
    }
}
