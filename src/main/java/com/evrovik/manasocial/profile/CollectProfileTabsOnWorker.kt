package com.evrovik.manasocial.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collects the profile tab flow on `Dispatchers.IO`; the shared flow never completes.
 */
public suspend fun SocialProfileVMImpl.collectProfileTabsOnWorker() {
    // Returns only when collection ends or the coroutine is cancelled.
    withContext(Dispatchers.IO) {
        // Each tab replaces only the tab field of state.
        _profileTabSF.collect { tab -> setState { copy(tab = tab) } }
    }
}
