/*
 * Sets a new title on the position at index by passing an UpdatePositionTitleLambda to the view
 * model's updatePosition.
 */
package com.evrovik.manasocial.profile.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdatePositionTitleTask(
    private val viewModel: UpsertWorkExpVMImpl,
    private val index: Int,
    private val title: String
) {

    suspend fun run() {
        // The update runs on the IO dispatcher, and run suspends until it returns.
        withContext(Dispatchers.IO) {
            viewModel.updatePosition(
                index,
                UpdatePositionTitleLambda(title)
            )
        }
    }
}
