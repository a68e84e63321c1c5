/*
 * Maps a network APIMember onto the Member model, returning null for a null receiver.
 */
@file:JvmName("MemberKt")

package com.galvoro.manachat.model

import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.manachat.model.remote.APIMember

fun APIMember?.toMember(): Member? {
    this ?: return null
    // Only enableNotification equal to 1 gives true; null or any other number gives false.
    return Member(
        enableNoti = this.enableNotification == 1,
        role = RoleType.getType(this.role),
        joinedAt = DateTimeUtils.parse("yyyy-MM-dd'T'HH:mm:ss'Z'", this.joinedAt),
        info = this.participantInfo
    )
}
