/*
 * Cold flow that runs checkSocialProfile, then checkShowOnbGuide, then emits one Unit, anew on
 * each collection.
 */
package com.evrovik.manasocial.main

import kotlinx.coroutines.flow.flow

fun SocialMainVM.onScreenFocusFlow() = flow {
    checkSocialProfile()
    checkShowOnbGuide()
    emit(Unit)
}
