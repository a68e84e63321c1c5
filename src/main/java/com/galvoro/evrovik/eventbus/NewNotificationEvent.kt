package com.galvoro.evrovik.eventbus

import com.evrovik.entities.notification.EvroVikNoti

/** Posted by AlertNotiHandler for every alert push that parses, before it is shown or acted on. */
data class NewNotificationEvent(val alertNoti: EvroVikNoti)
