/*
 * Message-less IllegalStateException subtype for a logout during a call.
 */
package com.galvoro.video.exception

class UserLogoutDuringCallException : IllegalStateException()
