// Part of the backend stand-in (StandInServer.kt): ManaChat's group conversations (teleconsult/conversations of type
// group). A group keeps who takes part in it (participants, each with participant_info.id the user's id); it answers
// each user with their own entry as its participant (none before they join). POST conversations/{id}/join adds the
// signed-in user and puts the group's channel in their PubNub channel group, as the backend does, so that the group's
// messages reach them; leave takes them out of its participants.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.time.temporal.ChronoUnit

private fun JsonObject.participantsOf() = getAsJsonArray("participants") ?: JsonArray().also { add("participants", it) }

private fun JsonObject.userOf() = getAsJsonObject("participant_info")?.get("id")?.asInt

/** The group as the user [userId] sees it: their own entry of its participants as its participant (other conversations as they are). */
internal fun groupFor(conversation: JsonObject, userId: Int): JsonObject = if (conversation.get("type")?.asString != "group") conversation else conversation.deepCopy().apply {
    remove("participant")
    conversation.getAsJsonArray("participants")?.mapNotNull { it as? JsonObject }?.firstOrNull { it.userOf() == userId }?.let { add("participant", it.deepCopy()) }
}

/** The user joins the group (a normal member, notified) and its channel joins their [channelGroup]; answers the group as they see it. */
internal fun joinGroup(conversation: JsonObject, userId: Int, channelGroup: String, pubNub: PubNubStandIn): JsonObject {
    val participants = conversation.participantsOf()
    if (participants.none { (it as? JsonObject)?.userOf() == userId }) {
        participants.add(JsonObject().apply {
            add("participant_info", JsonObject().apply { addProperty("id", userId) })
            addProperty("role", "1")
            addProperty("enable_notification", 1)
            addProperty("joined_at", "${Instant.now().truncatedTo(ChronoUnit.SECONDS)}")
        })
        conversation.addProperty("total_members", (conversation.get("total_members")?.asInt ?: 0) + 1)
    }
    conversation.get("channel_id")?.asString?.let { pubNub.addToGroup(channelGroup, it) }
    return groupFor(conversation, userId)
}

/** The user leaves the group: they are no longer among its participants. */
internal fun leaveGroup(conversation: JsonObject, userId: Int): JsonObject {
    val participants = conversation.participantsOf()
    participants.filter { (it as? JsonObject)?.userOf() == userId }.forEach {
        participants.remove(it)
        conversation.addProperty("total_members", maxOf((conversation.get("total_members")?.asInt ?: 1) - 1, 0))
    }
    return groupFor(conversation, userId)
}
