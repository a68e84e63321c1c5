package com.evrovik.manasocial.profile.edit

/**
 *
 * @param text human readable text to display
 * @param isChecked check item if true
 */
data class TextCheckBox(val text: String, val isChecked: Boolean)
