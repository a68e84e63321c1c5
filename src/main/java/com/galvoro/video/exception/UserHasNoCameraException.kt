/*
 * Exception whose message includes session details captured when it is constructed.
 */
package com.galvoro.video.exception

class UserHasNoCameraException : IllegalStateException(
    "User has no camera. ${getSessionInfo()}"
)
