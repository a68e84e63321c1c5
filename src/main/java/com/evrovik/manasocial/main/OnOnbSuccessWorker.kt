/*
 * Runs the onboarding-success work on IO, starting its concurrent loads in that scope.
 */
package com.evrovik.manasocial.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SocialMainVM.onOnbSuccessWorker() = withContext(Dispatchers.IO) {
    onOnbSuccessWork(this)
}
