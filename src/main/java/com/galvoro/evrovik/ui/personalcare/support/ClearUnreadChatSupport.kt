/*
 * Pairs a nullable customer support id with a nullable conversation id in one value.
 */
package com.galvoro.evrovik.ui.personalcare.support

data class ClearUnreadChatSupport (
    val customerSupportId: String?,
    val conversationId: String?)
