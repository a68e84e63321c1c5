/*
 * Acts as a one-argument function bound to a DetailTopicFragment receiver. It reads its argument
 * as a nullable Int and posts a non-zero value as a ForumEvent on the default EventBus.
 */
package com.evrovik.manaforum.screens.topic.topicdetail

import ai.dordevik.anurasdk.output.forum.ForumEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import org.greenrobot.eventbus.EventBus

class ReactionEventHandler(
    arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, adapterIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, adapterIndex),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // An argument that is not an Int throws ClassCastException here. A null or 0 posts
        // nothing.
        val value = p1 as Int?
        with(receiver as DetailTopicFragment) {
            value?.takeIf { it != 0 }?.let {
                EventBus.getDefault().post(ForumEvent(it))
            }
        }
    }
}
