/*
 * Runs the promotion-logging block on Dispatchers.IO and suspends the caller until that block
 * returns.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogPromotionWorker(private val vm: BuyHealthScreenVM) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            LogPromotionWorkerBlock(vm).run()
        }
    }
}
