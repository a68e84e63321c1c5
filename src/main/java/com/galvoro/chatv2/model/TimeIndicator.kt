/*
 * Value holder for a single nullable time label string.
 */
package com.galvoro.chatv2.model

data class TimeIndicator(
        val timeText: String?
)
