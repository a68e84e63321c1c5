package com.evrovik.manasocial.profile.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Observes company name changes on [Dispatchers.IO].
 */
private suspend fun UpsertWorkExpVMImpl.observeCompanyNameOnWorker() {
    // Suspends until collectCompanyName returns, so callers resume only after the collection ends.
    withContext(Dispatchers.IO) { collectCompanyName() }
}
