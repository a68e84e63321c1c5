// Part of the backend stand-in (StandInServer.kt): the AI agent's assistant. A prompt kept in a patient's thread
// (AccountWork.kt) is answered from what the backend holds: the FAQ answers, doctors and articles that share the most words
// with it. The answer is kept in the thread as the assistant's message and streamed on the thread's PubNub channel (put in
// the patient's channel group) as the app reads it: a slice of text, then a slice that ends the stream.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.Instant

/** Answers the last prompt kept at [messagesPath] (`{root}ai-agent/threads/{id}/messages`) for the patient whose channel group is [group]. */
internal fun answerPrompt(store: MutableMap<String, JsonElement>, messagesPath: String, group: String, pubNub: PubNubStandIn) {
    val root = messagesPath.substringBefore("ai-agent/")
    val threadId = messagesPath.removeSuffix("/messages").substringAfterLast('/')
    val thread = store.filterKeys { it.startsWith("${root}ai-agent/threads/") }.values.mapNotNull { it as? JsonObject }.firstOrNull { it.str("thread_id") == threadId }
    val channel = thread?.str("channel_id") ?: return
    val messages = store[messagesPath] as? JsonArray ?: return
    val prompt = (messages.lastOrNull() as? JsonObject)?.getAsJsonArray("content")?.firstOrNull()?.asJsonObject?.getAsJsonObject("text")?.str("value").orEmpty()
    val asked = words(prompt)
    // What the backend holds that a patient asks about, each as the line the assistant gives for it.
    fun list(path: String) = (store[root + path] as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty()
    val known = list("mobile_patient_faq").map { words(it.str("question")) to it.str("answer").orEmpty() } +
        list("iam/doctors").map { words("${it.str("name")} ${it.str("biography")}") to "${it.str("name")}: ${it.str("biography").orEmpty()}" } +
        list("article/posts").map { a ->
            val (title, excerpt) = listOf("title", "excerpt").map { a.getAsJsonObject(it)?.str("rendered").orEmpty() }
            words("$title $excerpt") to "$title: $excerpt"
        }
    val found = known.map { (it.first intersect asked).size to it.second }.filter { it.first > 0 }.sortedByDescending { it.first }.take(3).map { it.second }
    val answer = found.joinToString("\n").ifEmpty { "No doctor, article or FAQ answer speaks of ${asked.joinToString(", ").ifEmpty { "that" }}." }
    val now = Instant.now()
    val id = "msg-${messages.size() + 1}"
    messages.add(JsonObject().apply {
        addProperty("assistant_id", "assistant-1")
        add("content", JsonArray().apply {
            add(JsonObject().apply { add("text", JsonObject().apply { addProperty("value", answer) }); addProperty("type", "text") })
        })
        addProperty("created_at", now.epochSecond)
        addProperty("id", id)
        addProperty("object", "thread.message")
        addProperty("role", "assistant")
        add("run_id", JsonNull.INSTANCE)
        addProperty("thread_id", threadId)
        add("meta_data", JsonNull.INSTANCE)
    })
    pubNub.addToGroup(group, channel)
    listOf(answer to null, "" to "stop").forEachIndexed { i, (text, finish) ->
        pubNub.publishAs("assistant-1", channel, JsonObject().apply {
            addProperty("channel", channel)
            add("content", JsonObject().apply { addProperty("text", text) })
            addProperty("id", "$id-$i")
            add("metadata", JsonObject().apply {
                addProperty("message_id", id)
                addProperty("thread_id", threadId)
                add("next_time", JsonNull.INSTANCE)
                addProperty("finish_reason", finish)
            })
            addProperty("sent_at", now.toEpochMilli() / 1000.0 + i / 1000.0)
            addProperty("type", "message")
        })
    }
}

/** The words of [text] that say something (four letters or more), lower case. */
private fun words(text: String?): Set<String> = Regex("[\\p{L}]{4,}").findAll(text.orEmpty().lowercase()).map { it.value }.toSet()
