/*
 * Holds a chat member's notification flag, join time, user info and role, each nullable.
 */
package com.galvoro.manachat.model

import com.galvoro.chatv2.model.teleconsult.SimpleUser
import java.util.Date

data class Member(
    val enableNoti: Boolean?,
    val joinedAt: Date?,
    val info: SimpleUser?,
    val role: RoleType?,
)
