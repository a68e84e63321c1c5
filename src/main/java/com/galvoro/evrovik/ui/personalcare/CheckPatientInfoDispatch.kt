/*
 * Runs checkPatientInfoWork on the IO dispatcher and suspends the caller until it finishes.
 */
package com.galvoro.evrovik.ui.personalcare

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BuyProductsVM.checkPatientInfoDispatch(allowInterrupt: Boolean) {
    withContext(Dispatchers.IO) {
        checkPatientInfoWork(allowInterrupt)
    }
}
