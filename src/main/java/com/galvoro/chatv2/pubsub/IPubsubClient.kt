/*
 * Contract for a publish/subscribe client whose listenerManager receives incoming events; hasInit
 * reports whether init has run since the last destroy.
 */
package com.galvoro.chatv2.pubsub

interface IPubsubClient {
    fun destroy()

    fun init(input: TaskInput.Init)

    fun setToken(token: String)

    val listenerManager: PubsubListenerManager

    fun subscribeChannel(channel: String)

    fun subscribeChannelGroup(channelGroup: String, withPresence: Boolean)

    suspend fun publishMessages(channel: String?, message: Any)

    val hasInit: Boolean
}
