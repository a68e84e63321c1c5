/*
 * Awaits the fetched profile, emits a presence flag with its onboarding status, then signals the
 * collector once.
 */
package com.evrovik.manasocial.main

import com.evrovik.entities.manasocial.enums.OnboardingStatusEnum
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SocialMainVM.checkSocialProfileFlow(collector: FlowCollector<Unit>) {
    val socialProfileRes = wholeVM.fetchMyProfile()
    val socialProfile = socialProfileRes.await()
    _onbStatus.tryEmit(((socialProfile != null)) to socialProfile?.onboardingStatusEnum)

    // Reloads the feed only for an existing profile whose onboarding has started.
    if (socialProfile != null && socialProfile.onboardingStatusEnum != OnboardingStatusEnum.NOT_STARTED) feedController.reload()
    collector.emit(Unit)
}
