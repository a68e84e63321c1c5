/*
 * Refetches the profile through the view model, passing false to internalFetchProfile.
 */
package com.galvoro.evrovik.ui.home.homenew

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onMarketChangedCoroutine(vm: HomeNewVM) {
    vm.internalFetchProfile(false)
}
