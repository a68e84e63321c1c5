/*
 * IllegalStateException subtype with a required message for notification settings turned off.
 */
package com.galvoro.video.exception

class NotificationSettingOffException (message: String) : IllegalStateException(message)
