/*
 * Immutable state: a flag, an optional local file, and an optional URL.
 */
package com.galvoro.chat.ui

import java.io.File

data class EmcScreenState(val isDigiMc: Boolean, val mcFile: File?, val digiMcUrl: String?)
