/*
 * Callback contract for a clickable span, taking no arguments.
 */
package com.galvoro.evrovik.ui.widget

interface OnClickSpan {
    fun onClick()
}
