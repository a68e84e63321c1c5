/*
 * Sends each event to the handler that the view model maps to the event's runtime class.
 */
package com.evrovik.manasocial.post_details

import co.velvezo.reflect.smartInvoke
import com.evrovik.manasocial.main.EventChanged

internal class EventChangedHandler(private val vm: PostDetailVM) {
    suspend fun handle(event: EventChanged) {
        // An event class with no mapped handler is ignored.
        val func = vm.eventMethodMap[event::class] ?: return
        func.smartInvoke(vm, event)
    }


}
