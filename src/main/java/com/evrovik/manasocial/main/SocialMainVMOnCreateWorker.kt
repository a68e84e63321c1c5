/*
 * Forwards welcome events to onCreateEvent; a newer event cancels the unfinished previous handler.
 */
package com.evrovik.manasocial.main

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SocialMainVM.onCreateCollect() {
    welcomeVM.event.collectLatest { onCreateEvent(it) }
}
