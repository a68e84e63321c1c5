/*
 * Emits a ScrollToTop event, waits 250 milliseconds, then asks feedController to refresh.
 */
package com.evrovik.manasocial.main

import kotlinx.coroutines.delay

suspend fun SocialMainVM.scrollToTopAndRefreshWorkerBody() {
    _event.emit(MainEvent.ScrollToTop)
    delay(250)
    feedController.refresh()
}
