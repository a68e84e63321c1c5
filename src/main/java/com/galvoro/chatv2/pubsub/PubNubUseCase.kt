/*
 * Config use case plus re-initialization and storing the user's uuid.
 */
package com.galvoro.chatv2.pubsub

interface PubNubUseCase : PubnubConfigUseCase {
    fun reInit()
    fun saveUserUuid(userUuid: String)
}
