// Part of the backend stand-in (StandInServer.kt): a point-of-sale charge paid (POST teleconsult/poses/{id}/pay, the POS kept
// with its consult at consults/{c}/poses/{id}). As the consult service does, the chat's cards of that charge are marked paid
// (their attachment's properties.paid, which the card shows) and no longer carry its pay action: in the stored messages, and
// on their conversation's channel, where the open chat puts the message in place of the one with its id.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** Marks paid the messages of [teleconsult] (`.../teleconsult/`) that ask to pay POS [posId], and publishes each again as the bot. */
internal fun posPaid(store: Map<String, JsonElement>, teleconsult: String, posId: String, pubNub: PubNubStandIn) {
    val channels = (store[teleconsult + "consults"] as? JsonArray)?.mapNotNull { (it as? JsonObject)?.get("conversation") as? JsonObject }.orEmpty()
        .associate { it.str("id") to it.str("channel_id") }
    (store[teleconsult + "messages"] as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty().forEach { message ->
        val attachment = (message["message"] as? JsonObject)?.get("attachment") as? JsonObject ?: return@forEach
        val actions = attachment["actions"] as? JsonArray ?: return@forEach
        val pay = actions.filter { a -> (a as? JsonObject)?.let { it.str("type") == "make_pos_payment" && (it["extra_data"] as? JsonObject)?.str("pos_id") == posId } == true }
        if (pay.isEmpty()) return@forEach
        pay.forEach(actions::remove)
        attachment.add("properties", ((attachment["properties"] as? JsonObject) ?: JsonObject()).apply { addProperty("paid", true) })
        val conversation = message.str("conversation_id") ?: (message["metadata"] as? JsonObject)?.str("conversation_id")
        pubNub.publishAs("bot", channels[conversation] ?: "conv-$conversation", message.deepCopy())
    }
}
