/*
 * Pairs one cancel reason's text with whether its row is checked.
 */
package com.galvoro.evrovik.ui.feedback.viewholder

data class CancelReasonDisplay(val reason : String, var isSelected : Boolean)
