/*
 * Message text for the available-to-order banner; may be null.
 */
package com.galvoro.chat.ui.prescription

data class AvailableToOrderCP(val strMsg: String?)
