/*
 * Runs the edit-mode initialisation on the IO dispatcher and suspends until it finishes.
 */
package com.evrovik.manasocial.profile.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitScreenWork(private val viewModel: UpsertWorkExpVMImpl) {

    suspend fun run() = withContext(Dispatchers.IO) {
        InitEditModeBlock(viewModel).run()
    }
}
