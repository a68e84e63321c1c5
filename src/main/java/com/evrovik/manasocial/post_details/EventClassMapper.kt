package com.evrovik.manasocial.post_details

import co.velvezo.reflect.ClassEvent
import com.evrovik.manasocial.main.EventChanged
import kotlin.reflect.KClass

// Maps a ClassEvent to the event class it declares.
@Suppress("UNCHECKED_CAST")
internal val eventClassMapper: (ClassEvent) -> KClass<EventChanged> = { it.clazz as KClass<EventChanged> }
