/*
 * Switches notifications for the current group on or off by newState, passing a possibly null
 * group id.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail

import okhttp3.ResponseBody

internal suspend fun GroupDetailVM.turnOnOffNotiInternal(newState: Boolean): ResponseBody? =
    if (newState) teleConsultService.turnOnNoti(convGroup?.id)
        else teleConsultService.turnOffNoti(convGroup?.id)
