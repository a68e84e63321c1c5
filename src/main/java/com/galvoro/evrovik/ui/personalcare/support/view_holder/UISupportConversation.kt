/*
 * Carries prepared display values for one support conversation row. The status fields are Android
 * resource ids, and a consultStatusColor of 0 makes SupportConversationVH use black_1.
 */
package com.galvoro.evrovik.ui.personalcare.support.view_holder

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvoro.avatar.UserAvatar

data class UISupportConversation(
    val supporterAvatar: UserAvatar?,
    @StringRes val consultStatusText: Int,
    @ColorRes val consultStatusColor: Int,
    @DrawableRes val consultStatusBg: Int,
    val hasLeftIcon: Boolean,
    val unreadMsg: Int,
    val timeText: String?,
    val msgText: String?,
    val orderId: Int?,
)
