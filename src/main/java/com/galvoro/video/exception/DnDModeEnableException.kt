/*
 * IllegalStateException subtype with a required message for the DnD-mode-enabled state.
 */
package com.galvoro.video.exception

class DnDModeEnableException (message: String) : IllegalStateException(message)
