/*
 * Pairs a built Notification with the id it is posted under.
 */
package com.galvoro.core.notification

import android.app.Notification

class NotiResult(val notificationId: Int, val notification: Notification)
