/*
 * Immutable value holder for one entry; isValid defaults to true.
 */
package com.galvoro.evrovik.ui.weight_management

data class ItemVitalData(val hint: String, val value: String, val title: String, val tagToTest: String, val type: Int, val isValid: Boolean = true)
