/*
 * Exception whose message includes session details captured when it is constructed.
 */
package com.galvoro.video.exception

class UserBadNetworkException : IllegalStateException(
    "User has bad network. ${getSessionInfo()}"
)
