/*
 * Common contract letting callers render any transaction panel through show.
 */
package com.galvoro.evrovik.ui.manapay.views

interface TransactionView {
    fun show()
}
