/*
 * Registers itself with the pubsub client while it is being constructed and decodes each incoming
 * message from its string form. For the d.i variant, it looks up a room status from the payload's
 * f() field and posts true to roomEndedLiveData when that status is ENDED. When the view model is
 * cleared, it calls the video call handler's a() after the base cleanup.
 */
package com.galvoro.evrovik.ui.personalcare.support

import ai.dordevik.anurasdk.output.bv.q
import ai.dordevik.anurasdk.output.c20.d0
import ai.dordevik.anurasdk.output.ea0.i
import ai.dordevik.anurasdk.output.ea0.l
import ai.dordevik.anurasdk.output.g10.n
import ai.dordevik.anurasdk.output.my.p1
import ai.dordevik.anurasdk.output.q7.m
import ai.dordevik.anurasdk.output.qz.d

import android.app.Application

import com.evrovik.api.service.TeleConsultService
import com.galvoro.chat.data.consult.RoomStatusEnum
import com.galvoro.chatv2.pubsub.NewPubsubClient
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.notification.NotificationHelper
import com.galvoro.evrovik.data.local.LocalNotiCenter
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult

/**
 * Listens to pubsub messages and reports when the video room has ended.
 */
class VideoCallSupportVM(
    schedulersFacade: d0,
    application: Application,
    pubsubClient: NewPubsubClient,
    val lockNotiHandler: ai.dordevik.anurasdk.output.d50.c,
    val videoCallHandler: l,
    localNotiCenter: LocalNotiCenter,
    notiHelper: NotificationHelper,
    val currentActivityTask: p1,
    val teleConsultService: TeleConsultService,
    customTagManager: n,
    val factory: i
) : BaseViewModel(schedulersFacade, application), ai.dordevik.anurasdk.output.tz.c {

    /**
     * Receives true each time a qualifying update maps to ENDED; nothing in this class ever posts
     * false.
     */
    val roomEndedLiveData = m<Boolean>()

    init {
        // This view model is passed as both arguments, and because registration runs during
        // construction, z can be called before any observer subscribes.
        pubsubClient.messageListeners.a(this, this)
    }

    override fun onCleared() {
        super.onCleared()

        videoCallHandler.a()
    }

    /**
     * Both paths return Unit, and messages that decode to anything other than d.i are ignored.
     */
    override fun z(pubnub: PubNub, message: PNMessageResult): Any {
        with(d.a.a(message.message.toString())) {
            if (this is d.i) {
                val data = a_4 as q
                // Only updates that carry neither of these fields can end the room
                if (data.a() != null || data.g() != null) return Unit

                // A status missing from the map yields null, which never equals ENDED. For
                // example, a payload where a() and g() are null and f() maps to ENDED posts true.
                val updatedStatus = RoomStatusEnum.getStatusMap().value[data.f()]
                if (updatedStatus == RoomStatusEnum.ENDED) {
                    roomEndedLiveData.postValue(true)
                }
            }
        }
        return Unit
    }
}
