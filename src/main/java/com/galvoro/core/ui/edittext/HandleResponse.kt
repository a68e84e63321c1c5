/*
 * A rule's outcome: when handled is true, result replaces the text to be formatted.
 */
package com.galvoro.core.ui.edittext

class HandleResponse(val handled:Boolean, val result: CharSequence)
