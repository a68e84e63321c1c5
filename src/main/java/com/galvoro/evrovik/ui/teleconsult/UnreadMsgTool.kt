package com.galvoro.evrovik.ui.teleconsult

import com.galvoro.evrovik.eventbus.UpdateUnreadMsgEvent
import java.util.concurrent.atomic.AtomicInteger
import org.greenrobot.eventbus.EventBus

/**
 * App-wide count of unread teleconsult messages: GlobalMsgCenter adds one per realtime message,
 * and HomeNewVM shows the total on the consult tab when UpdateUnreadMsgEvent arrives.
 */
class UnreadMsgTool private constructor() {

    val mTotal = AtomicInteger(0)

    fun addOrSubtract(value: Int) {
        mTotal.addAndGet(value)
        EventBus.getDefault().post(UpdateUnreadMsgEvent())
    }

    companion object {
        private val instance = UnreadMsgTool()

        @JvmStatic
        fun getInstance(): UnreadMsgTool = instance
    }
}
