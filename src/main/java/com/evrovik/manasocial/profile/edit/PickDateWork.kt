/*
 * Moves the picked-date update onto the IO dispatcher, suspending the caller until the position at
 * the event's index has been updated.
 */
package com.evrovik.manasocial.profile.edit

import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PickDateWork(
        private val pickDate: UpsertWorkEvent.PickDate,
        private val viewModel: UpsertWorkExpVMImpl,
        private val calendar: Calendar
) {

    suspend fun run() = withContext(Dispatchers.IO) {
        PickDateUpdateBlock(pickDate, viewModel, calendar).run()
    }
}
