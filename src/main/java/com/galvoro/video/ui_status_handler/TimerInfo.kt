/*
 * Holds the wait in seconds before counting, and the second the count starts from.
 */
package com.galvoro.video.ui_status_handler

data class TimerInfo(val startDelay: Long, val timerCountFrom: Long)
