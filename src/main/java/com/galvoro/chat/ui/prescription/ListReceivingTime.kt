/*
 * Entry for one receiving-time choice. Both fields are vars and can change after creation.
 */
package com.galvoro.chat.ui.prescription

class ListReceivingTime(var selected: Boolean, var receivingTime: String)
