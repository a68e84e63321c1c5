// Part of the backend stand-in (StandInServer.kt): a new consult (or support) request's conversation. As the server does, the request
// gets a conversation of its own (the next conversation id, its channel `conv-{id}` as the seeded ones are named), kept
// on the consult as `conversation` and `conversation_id` (ConsultV2's fields), and its channel goes into the channel group
// of the patient who sent it (her `user_uuid`), so that her PubNub subscribe hears it. A request to a doctor names him as
// its doctor and among its doctors as the consult service knows him (full name, realtime `user_uuid`), so that the chat
// tells his messages.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** Gives [consult] the conversation after [conversations] (the consults', the customer supports' and the groups') and puts its channel in [group]. */
internal fun openConversation(consult: JsonObject, conversations: List<JsonObject>, group: String?, pubNub: PubNubStandIn) {
    val id = (conversations.maxOfOrNull { it.get("id")?.asInt ?: 0 } ?: 0) + 1
    val channel = "conv-$id"
    consult.addProperty("conversation_id", id)
    consult.add("conversation", JsonObject().apply { addProperty("id", id); addProperty("channel_id", channel) })
    group?.let { pubNub.addToGroup(it, channel) }
}

/** Names [doctor] (iam's record) on [consult] as `doctor` and its one `doctors`, with his full name and the uuid his
 *  realtime messages carry (`doc-{id}`, as the seeded consults' doctors have it). */
internal fun askDoctor(consult: JsonObject, doctor: JsonObject) {
    if (!doctor.has("full_name")) doctor.get("name")?.let { doctor.add("full_name", it) }
    doctor.addProperty("user_uuid", "doc-${doctor.get("id").asString}")
    consult.add("doctor", doctor)
    consult.add("doctors", JsonArray().apply { add(doctor.deepCopy()) })
}
