package com.galvoro.evrovik.utils

/** Part of the day that TimeUtils.getTimeOfDay gives for the current hour. */
enum class TimeOfDay { MORNING, AFTERNOON, EVENING }
