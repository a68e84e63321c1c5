/*
 * Turns pubsub messages into a leave signal for one chat group. It registers itself as a message
 * listener at creation and parses each message. It posts true to leaveConvGroupLD only for a leave
 * event whose convId equals its own.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.galvoro.chatv2.model.pubsub.OEventMessage
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.OnMessageListener
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult

class GroupDetailMainVM(schedulersFacade: SchedulersFacade, application: Application,
    pubsubClient: IPubsubClient): BaseViewModel(schedulersFacade, application), OnMessageListener {
    internal val leaveConvGroupLD = MutableLiveData<Boolean>()
    var convId: Int? = null

    init {

        pubsubClient.listenerManager.observeMessage(this, this)
    }

    override fun onMessage(pubnub: PubNub, message: PNMessageResult) {
        val event = OEventMessage.parse(message.message.toString())
        if (event !is OEventMessage.LeaveConvGroupEvent) return
        // While convId is still null, an event matches only if its own convId is also null.
        if(event.data.convId != convId) return
        leaveConvGroupLD.postValue(true)
    }
    


}
