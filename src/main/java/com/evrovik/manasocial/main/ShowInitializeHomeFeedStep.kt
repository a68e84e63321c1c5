/*
 * Calls showInitializeHomeFeed, serving as one of the concurrent onboarding-success loads.
 */
package com.evrovik.manasocial.main

internal suspend fun SocialMainVM.showInitializeHomeFeedStep() {
    showInitializeHomeFeed()
}
