package com.evrovik.manaforum.screens.post

/**
 * Thrown when the user has not joined the topic
 */
internal class UserNotJoinTopicException: IllegalStateException()
