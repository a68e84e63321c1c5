/*
 * Toggles currentWork on the position at index by passing ToggleCurrentWorkLambda to the view
 * model on the IO dispatcher.
 */
package com.evrovik.manasocial.profile.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToggleCurrentWorkTask(private val viewModel: UpsertWorkExpVMImpl, private val index : Int) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            viewModel.updatePosition(index, ToggleCurrentWorkLambda)
        }
    }
}
