package com.evrovik.manasocial.main

/**
 * Awaits wholeVM's profile fetch, discarding the result, so callers only wait for completion.
 */
internal suspend fun SocialMainVM.fetchListStateProfile() {
    wholeVM.fetchMyProfile().await()
}
