/*
 * After onboarding succeeds, marks the health topic step, runs three loads concurrently, then
 * reports the home feed ready and checks the guide.
 */
package com.evrovik.manasocial.main

import com.evrovik.entities.manasocial.enums.OnboardingStatusEnum
import com.galvoro.core.mvvm.Status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun SocialMainVM.onOnbSuccessWork(scope: CoroutineScope) {
    _onbStatus.tryEmit(
        true to OnboardingStatusEnum.SELECTED_HEALTH_TOPIC,
    )

    val jobs = arrayOf(
        scope.async { fetchOnbProfile() },
        scope.async { showInitializeHomeFeedStep() },
        scope.async { fetchFirstFeedPage() },
    )
    // If any job fails, awaitAll throws, so neither SUCCESS nor the guide check runs.
    awaitAll(*jobs)

    _initializeHomeFeed.tryEmit(Status.SUCCESS)

    checkShowOnbGuide()
}
