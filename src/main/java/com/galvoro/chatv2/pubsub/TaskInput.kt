/*
 * Closed set of commands with their arguments: Init with keys and user id, argument-free Destroy,
 * a token update, and channel or channel-group subscriptions.
 */
package com.galvoro.chatv2.pubsub

sealed class TaskInput {
    data class Init(
        val initSubscribeKey: String,
        val initPublishKey: String,
        val userUuid: String
    ) : TaskInput()

    data object Destroy : TaskInput()

    data class SetToken(val token: String) : TaskInput()

    data class SubscribeChannelGroup(
        val channelGroup: String,
        val withPresence: Boolean
    ) : TaskInput()

    data class SubscribeChannel(
        val channel: String
    ) : TaskInput()
}
