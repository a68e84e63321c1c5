/*
 * Exception whose message includes session details captured when it is constructed.
 */
package com.galvoro.video.exception

class LowVolumeSpeakerException : IllegalStateException(
    "Speaker volume is too low. ${getSessionInfo()}"
)
