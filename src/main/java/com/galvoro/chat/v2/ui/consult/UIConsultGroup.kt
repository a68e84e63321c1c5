/*
 * Carries display-ready values for one consult list row, with the status text, colour and
 * background given as Android resource ids rather than resolved values.
 */
package com.galvoro.chat.v2.ui.consult

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.galvoro.avatar.UserAvatar

data class UIConsultGroup (
    val patientForAvatar: UserAvatar?,
    val mainDoctorAvatar: UserAvatar?,
    val secondDoctorAvatar: UserAvatar?,
    @StringRes val consultStatusText: Int,
    @ColorRes val consultStatusColor: Int,
    @DrawableRes val consultStatusBg: Int,
    val hasLeftIcon: Boolean,
    val unreadMsg: Int,
    val timeText: String?,
    val msgText: String?,
)
