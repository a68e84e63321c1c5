/*
 * On the IO dispatcher, fills the event method map before collecting action-center events, so each
 * event is handled with the map in place; collectLatest cancels unfinished handling when a newer
 * event arrives.
 */
package com.evrovik.manasocial.post_details

import co.velvezo.reflect.ClassEvent
import co.velvezo.reflect.findMethodsAnnotated

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun PostDetailVM.startEventListening() {
    withContext(Dispatchers.IO) {
        eventMethodMap = this@startEventListening::class
            .findMethodsAnnotated(ClassEvent::class, PostDetailVMEventFilter)
        actionCenter.eventChanged.collectLatest(PostDetailVMEventHandler(this@startEventListening))
    }
}
