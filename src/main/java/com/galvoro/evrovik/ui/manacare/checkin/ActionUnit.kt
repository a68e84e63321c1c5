package com.galvoro.evrovik.ui.manacare.checkin

/** A no-argument callback, as the check-in dialogs take their actions. */
typealias ActionUnit = () -> Unit
