/*
 * Maps the teleconsult Conversation and the remote APIConvGroup into ConvGroup, and their
 * participant records into CurrentParticipant. The overloads with nullable receivers return null
 * for a null input. The Conversation path fills defaults for the member count and sender name and
 * sets a group type. The API path passes those values through and leaves the group type null.
 */
package com.galvoro.manachat.model

import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.entities.teleconsult.Participant
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.date_converter.toServerDate
import com.galvoro.manachat.model.remote.APIConvGroup
import com.galvoro.manachat.model.remote.APICurrentParticipant

fun Conversation?.toConvGroup(): ConvGroup? {
    this ?: return null
    val channelId = this.channelId
    val id = this.id
    val avatar = this.avatar
    val latestMes = this.latestMessage
    val latestTime = this.latestTime.toServerDate()
    val name = this.name
    val description = this.description
    val currentParticipant = this.participant?.toCurrentParticipant()
    // A missing member count becomes 0 here, while the API path keeps null.
    val totalMembers = this.totalMembers?.toInt() ?: 0
    // A missing sender name becomes "N/A".
    val latestSenderName = this.senderName ?: "N/A"
    val groupType = GroupType.getType(this.groupType)
    return ConvGroup(
        channelId,
        id,
        name,
        avatar,
        latestMes,
        latestTime,
        description,
        currentParticipant,
        totalMembers,
        latestSenderName,
        groupType
    )
}

fun Participant.toCurrentParticipant(): CurrentParticipant? {
    // Only a value of exactly 1 enables notifications; 0, null or any other value gives false.
    val enableNoti = this.enableNotification == 1
    // The pattern quotes Z, so a trailing Z is matched as a literal letter rather than as a zone
    // offset.
    val joinedAt = DateTimeUtils.parse("yyyy-MM-dd'T'HH:mm:ss'Z'", this.joinedAt)
    // A role string that is not a number becomes null before it reaches RoleType.getType.
    val role = RoleType.getType(this.role?.toIntOrNull())
    return CurrentParticipant(enableNoti, joinedAt, role)
}

fun APICurrentParticipant?.toCurrentParticipant(): CurrentParticipant? {
    this ?: return null
    val enableNoti = this.enableNoti == 1
    val joinedAt = DateTimeUtils.parse("yyyy-MM-dd'T'HH:mm:ss'Z'", this.joinedAt)
    val role = RoleType.getType(this.role)
    return CurrentParticipant(enableNoti, joinedAt, role)
}

fun APIConvGroup?.toConvGroup(): ConvGroup? {
    this ?: return null
    val channelId = this.channelId
    val id = this.id
    val avatar = this.avatar
    val latestMes = this.latestMes
    // Here Z is unquoted in the pattern, so it denotes a zone offset, unlike the quoted Z in both
    // participant parsers.
    val latestTime = DateTimeUtils.parse("yyyy-MM-dd'T'HH:mm:ssZ", this.latestTime)
    val name = this.name
    val description = this.description
    // Calls the nullable-receiver overload, so a missing participant maps to null and checkJoined
    // then returns false.
    val currentParticipant = this.currentParticipant.toCurrentParticipant()
    val totalMembers = this.totalMembers
    val latestSenderName = this.latestSenderName
    return ConvGroup(
        channelId,
        id,
        name,
        avatar,
        latestMes,
        latestTime,
        description,
        currentParticipant,
        totalMembers,
        latestSenderName,
        null
    )
}
