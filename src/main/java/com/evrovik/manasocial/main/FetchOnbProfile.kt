package com.evrovik.manasocial.main

import com.evrovik.entities.manasocial.SocialProfile

/**
 * Awaits wholeVM's profile fetch and returns its result, which may be null.
 */
internal suspend fun SocialMainVM.fetchOnbProfile(): SocialProfile? = wholeVM.fetchMyProfile().await()
