// Stand-in for PubNub's realtime service (the HTTP calls of the pubnub-kotlin SDK to its origin), which can't be had
// here: the app's PubsubClientImpl points the origin at this machine, so StandInServer hands these calls to it first.
// It keeps what is published on each channel under a timetoken and answers a subscribe (the channels named and the
// channels of the channel groups named) with what was published after the timetoken it asks from, holding the call
// (a long-poll) until something comes. Channel groups take channels as PubNub's channel-registration calls add them
// (seeded from seed/pubnub/channel-groups.json). Access tokens are made as PubNub's grant makes them (CBOR with
// version, time, ttl, resources and patterns); a call whose auth is not one of them gets 403. The subscribe filter
// expression is not applied: every message on a subscribed channel is delivered.
package standin.backend

import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.Map as CborMap
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLDecoder
import java.util.Base64

class PubNubStandIn(seedDir: File) {
    private class Published(val timetoken: Long, val channel: String, val publisher: String?, val payload: JsonElement, val meta: JsonElement?)

    private val lock = Object()
    private val published = ArrayList<Published>()
    private val groups = HashMap<String, MutableSet<String>>()
    private val tokens = HashSet<String>()
    private var lastTimetoken = 0L

    init {
        File(seedDir, "pubnub/channel-groups.json").takeIf { it.isFile }?.let { file ->
            JsonParser.parseString(file.readText()).asJsonObject.entrySet().forEach { (group, channels) ->
                groups[group] = channels.asJsonArray.mapTo(HashSet()) { it.asString }
            }
        }
    }

    /** Answers the call if it is one of PubNub's (true); any other call is left to the backend. */
    fun handle(exchange: HttpExchange): Boolean {
        val path = exchange.requestURI.rawPath.trim('/')
        // A path segment is percent-encoded: a '+' in it is a plus, not a space.
        val segments = path.split('/').map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val (status, answer) = when {
            path == "time/0" -> 200 to JsonArray().apply { add(synchronized(lock) { nextTimetoken() }) }
            segments[0] == "publish" && segments.size == 7 -> authorized(query) { publish(segments[4], segments[6], query) }
            segments.take(2) == listOf("v2", "subscribe") && segments.size == 5 -> authorized(query) { subscribe(segments[2], segments[3], query) }
            segments.take(2) == listOf("v2", "presence") -> authorized(query) { presence(segments.last()) }
            segments.take(2) == listOf("v1", "channel-registration") -> authorized(query) { channelGroup(segments.drop(4), query) }
            else -> return false
        }
        val bytes = Gson().toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
        return true
    }

    /** A token as PubNub's grant makes it, for [ttlMinutes], read and write on every channel and channel group. */
    fun grant(ttlMinutes: Int = 60): String {
        fun key(name: String) = ByteString(name.toByteArray())
        fun resources() = CborMap().apply {
            listOf("chan", "grp", "uuid").forEach { put(key(it), CborMap()) }
        }
        val token = CborMap().apply {
            put(key("v"), UnsignedInteger(2))
            put(key("t"), UnsignedInteger(System.currentTimeMillis() / 1000))
            put(key("ttl"), UnsignedInteger(ttlMinutes.toLong()))
            put(key("res"), resources())
            put(key("pat"), resources().apply {
                put(key("chan"), CborMap().apply { put(key(".*"), UnsignedInteger(READ_WRITE)) })
                put(key("grp"), CborMap().apply { put(key(".*"), UnsignedInteger(READ_WRITE)) })
            })
            put(key("meta"), CborMap())
            put(key("sig"), ByteString(ByteArray(32)))
        }
        val bytes = ByteArrayOutputStream().also { CborEncoder(it).encode(token) }.toByteArray()
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes).also { synchronized(lock) { tokens += it } }
    }

    private fun authorized(query: Map<String, String>, answer: () -> Pair<Int, JsonElement>): Pair<Int, JsonElement> =
        if (synchronized(lock) { query["auth"] in tokens }) answer()
        else 403 to JsonObject().apply {
            addProperty("status", 403); addProperty("error", true); addProperty("message", "Forbidden"); addProperty("service", "Access Manager")
        }

    /** Timetokens are tenths of a microsecond since the epoch, each one later than the last. */
    private fun nextTimetoken(): Long = maxOf(System.currentTimeMillis() * 10_000, lastTimetoken + 1).also { lastTimetoken = it }

    private fun publish(channel: String, message: String, query: Map<String, String>): Pair<Int, JsonElement> {
        val payload = runCatching { JsonParser.parseString(message) }.getOrNull()
            ?: return 400 to JsonArray().apply { add(0); add("Invalid JSON"); add("0") }
        val timetoken = publishAs(query["uuid"], channel, payload, query["meta"]?.let(JsonParser::parseString))
        return 200 to JsonArray().apply { add(1); add("Sent"); add("$timetoken") }
    }

    /** Publishes [payload] on [channel] as [publisher] (also as the backend's own services do), answering its timetoken. */
    fun publishAs(publisher: String?, channel: String, payload: JsonElement, meta: JsonElement? = null): Long = synchronized(lock) {
        nextTimetoken().also {
            published += Published(it, channel, publisher, payload, meta)
            lock.notifyAll()
        }
    }

    /**
     * tt=0 (the handshake) answers the current timetoken at once; a later tt answers what was published on the
     * subscribed channels after it, waiting up to LONG_POLL_MILLIS for something to come, and the timetoken to ask from next.
     */
    private fun subscribe(subKey: String, channelList: String, query: Map<String, String>): Pair<Int, JsonElement> {
        val from = query["tt"]?.toLongOrNull() ?: 0L
        val channels = channelList.split(',').filter { it.isNotEmpty() }
        val groupNames = query["channel-group"].orEmpty().split(',').filter { it.isNotEmpty() }
        val end = System.currentTimeMillis() + LONG_POLL_MILLIS
        synchronized(lock) {
            if (from == 0L) return 200 to envelope(nextTimetoken(), JsonArray())
            while (true) {
                val messages = JsonArray()
                var last = from
                published.filter { it.timetoken > from }.forEach { p ->
                    val match = if (p.channel in channels) p.channel else groupNames.firstOrNull { p.channel in groups[it].orEmpty() }
                    if (match != null) {
                        messages.add(message(p, match, subKey))
                        last = p.timetoken
                    }
                }
                val wait = end - System.currentTimeMillis()
                if (messages.size() > 0 || wait <= 0) return 200 to envelope(last, messages)
                lock.wait(wait)
            }
        }
    }

    private fun envelope(timetoken: Long, messages: JsonArray) = JsonObject().apply {
        add("t", JsonObject().apply { addProperty("t", "$timetoken"); addProperty("r", REGION) })
        add("m", messages)
    }

    private fun message(p: Published, match: String, subKey: String) = JsonObject().apply {
        addProperty("a", "1")
        addProperty("f", 0)
        p.publisher?.let { addProperty("i", it) }
        add("p", JsonObject().apply { addProperty("t", "${p.timetoken}"); addProperty("r", REGION) })
        addProperty("k", subKey)
        addProperty("c", p.channel)
        add("d", p.payload)
        if (match != p.channel) addProperty("b", match)
        p.meta?.let { add("u", it) }
    }

    /** Heartbeat and leave: with no presence kept, both are acknowledged. */
    private fun presence(action: String): Pair<Int, JsonElement> = 200 to JsonObject().apply {
        addProperty("status", 200); addProperty("message", "OK"); addProperty("service", "Presence")
        if (action == "leave") addProperty("action", "leave")
    }

    /** channel-group[/name[/remove]] with add=/remove=: lists the groups, lists a group's channels, adds or removes them. */
    private fun channelGroup(rest: List<String>, query: Map<String, String>): Pair<Int, JsonElement> = synchronized(lock) {
        val group = rest.getOrNull(1)
        val payload = JsonObject()
        when {
            group == null -> payload.add("groups", JsonArray().apply { groups.keys.forEach(::add) })
            rest.getOrNull(2) == "remove" -> groups.remove(group)
            query.containsKey("add") -> groups.getOrPut(group) { HashSet() } += query.getValue("add").split(',')
            query.containsKey("remove") -> groups[group]?.removeAll(query.getValue("remove").split(',').toSet())
            else -> {
                payload.addProperty("group", group)
                payload.add("channels", JsonArray().apply { groups[group].orEmpty().forEach(::add) })
            }
        }
        200 to JsonObject().apply {
            addProperty("status", 200); addProperty("message", "OK"); addProperty("service", "channel-registry"); addProperty("error", false)
            add("payload", payload)
        }
    }

    /** Puts [channel] in channel group [group], as the backend does for a conversation its user takes part in. */
    fun addToGroup(group: String, channel: String) = synchronized(lock) { groups.getOrPut(group) { HashSet() } += channel }

    companion object {
        private const val LONG_POLL_MILLIS = 20_000L
        private const val REGION = 1
        /** read (1) and write (2), as PubNub's grant encodes permissions. */
        private const val READ_WRITE = 3L
    }
}
