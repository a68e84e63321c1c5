/*
 * Applies a partial JSON update to a Conversation. It builds a new copy field by field, taking
 * each value from the update only when that field's JSON key arrived in the payload.
 */
package com.evrovik.entities.teleconsult

/**
 * Each property takes target's value when its SerializedName key is in jsonFields, and otherwise
 * keeps this one's value. A key that is present with a null value therefore clears the field. For
 * example, {"latest_message", "latest_time"} replaces just those two fields, and an empty set
 * yields an equal copy of this. The key strings must match Conversation's annotations exactly. A
 * new property left out here always keeps the receiver's value, because copy defaults to it.
 */
public fun Conversation.mergeWithTarget(target: Conversation, jsonFields: Set<String>): Conversation {
    return  copy(
        channelId = if (jsonFields.contains("channel_id")) target.channelId else this.channelId,
        createdAt = if (jsonFields.contains("created_at")) target.createdAt else this.createdAt,
        id = if (jsonFields.contains("id")) target.id else this.id,
        latestConsult = if (jsonFields.contains("latest_consult")) target.latestConsult else this.latestConsult,
        latestMessage = if (jsonFields.contains("latest_message")) target.latestMessage else this.latestMessage,
        latestTime = if (jsonFields.contains("latest_time")) target.latestTime else this.latestTime,
        name = if (jsonFields.contains("name")) target.name else this.name,
        participant = if (jsonFields.contains("participant")) target.participant else this.participant,
        senderName = if (jsonFields.contains("sender_name")) target.senderName else this.senderName,
        totalMembers = if (jsonFields.contains("total_members")) target.totalMembers else this.totalMembers,
        title = if (jsonFields.contains("title")) target.title else this.title,
        type = if (jsonFields.contains("type")) target.type else this.type,
        updatedAt = if (jsonFields.contains("updated_at")) target.updatedAt else this.updatedAt,
        avatar = if (jsonFields.contains("avatar")) target.avatar else this.avatar,
        description = if (jsonFields.contains("description")) target.description else this.description,
        participants = if (jsonFields.contains("participants")) target.participants else this.participants,
        groupType = if (jsonFields.contains("group_type")) target.groupType else this.groupType
    )
}
