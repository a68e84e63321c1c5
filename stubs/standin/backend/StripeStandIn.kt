// Stand-in for Stripe's API (api.stripe.com), a payment service that can't be had here: the card screens ask the
// stripe-android SDK for a card token, and the SDK calls its own fixed host over https. The JVM's https proxy setting
// (-Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=8080, the stand-in's port) sends the SDK's CONNECT to this port, where
// RequestLineFront hands it here: a tunnel to api.stripe.com:443 is opened and answered with this stand-in's own
// certificate for that name (stripe-tls.p12 beside this file, which -Djavax.net.ssl.trustStore names as the JVM's trust
// store); a tunnel to any other host is refused, so no call reaches an outside host. Inside the tunnel, POST v1/tokens
// makes a token of the card it is sent (brand from the number, last four, expiry, a fingerprint of the number); a
// number that fails the Luhn check is a card error, as Stripe answers it. The backend's POST manapay/cards takes such a
// token once, for the card it stands for.
package standin.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.io.InputStream
import java.net.Socket
import java.net.URLDecoder
import java.security.KeyStore
import java.security.MessageDigest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket

class StripeStandIn {
    /** The tokens made and not yet used, by id: the card each stands for. */
    private val tokens = HashMap<String, JsonObject>()

    /** Answers a call that came through the tunnel to Stripe's host; false for any other. */
    fun handle(exchange: HttpExchange): Boolean {
        if (exchange.requestHeaders.getFirst("Host")?.substringBefore(':') != HOST) return false
        val path = exchange.requestURI.rawPath.trim('/')
        val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val (status, answer) = if (exchange.requestMethod == "POST" && path == "v1/tokens") token(form)
            else 404 to stripeError("invalid_request_error", "resource_missing", "Unrecognized request URL (${exchange.requestMethod}: /$path)")
        val bytes = Gson().toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
        return true
    }

    /** A card token of card[number], card[exp_month], card[exp_year]. */
    private fun token(form: Map<String, String>): Pair<Int, JsonObject> {
        val number = form["card[number]"].orEmpty().filter(Char::isDigit)
        if (number.length < 12 || !luhn(number)) return 402 to stripeError("card_error", "incorrect_number", "Your card number is incorrect.")
        val card = JsonObject().apply {
            addProperty("id", "card_" + UUID.randomUUID().toString().replace("-", "").take(24))
            addProperty("object", "card")
            addProperty("brand", brand(number))
            addProperty("last4", number.takeLast(4))
            addProperty("exp_month", form["card[exp_month]"]?.toIntOrNull())
            addProperty("exp_year", form["card[exp_year]"]?.toIntOrNull())
            addProperty("fingerprint", MessageDigest.getInstance("SHA-256").digest(number.toByteArray()).joinToString("") { "%02x".format(it) }.take(16))
        }
        val token = JsonObject().apply {
            addProperty("id", "tok_" + UUID.randomUUID().toString().replace("-", "").take(24))
            addProperty("object", "token")
            addProperty("type", "card")
            addProperty("created", System.currentTimeMillis() / 1000)
            addProperty("livemode", false)
            addProperty("used", false)
            add("card", card)
        }
        synchronized(tokens) { tokens[token["id"].asString] = card }
        return 200 to token
    }

    /**
     * The backend's POST manapay/cards ([cards]): the card that the body's card_token stands for (a token is used once)
     * with the body's bank and default flag, kept in [cards] and among [patient]'s payment sources (the collection beside
     * it); a new default card is the only one. Null for a token that this stand-in didn't make or that is used up.
     */
    fun addCard(store: MutableMap<String, JsonElement>, cards: String, body: JsonObject?, patient: Int?): JsonObject? {
        val card = synchronized(tokens) { tokens.remove(body?.get("card_token")?.takeIf { it.isJsonPrimitive }?.asString) } ?: return null
        val kept = store.getOrPut(cards) { JsonArray() } as JsonArray
        val sources = store.getOrPut(cards.substringBeforeLast('/') + "/payment-sources") { JsonArray() } as JsonArray
        val isDefault = body?.get("is_default")?.takeIf { it.isJsonPrimitive }?.asBoolean == true
        if (isDefault) (kept.map { it } + sources.mapNotNull { (it as? JsonObject)?.get("card") }).forEach { (it as? JsonObject)?.addProperty("is_default", "0") }
        val record = JsonObject().apply {
            addProperty("id", "card-" + ((kept.mapNotNull { (it as? JsonObject)?.get("id")?.asString?.substringAfterLast('-')?.toIntOrNull() }.maxOrNull() ?: 0) + 1))
            add("bank_name", body?.get("bank_name"))
            // The app's card types are Stripe's brands in lower case ("american_express").
            addProperty("card_type", card["brand"].asString.lowercase().replace(' ', '_'))
            addProperty("is_default", if (isDefault) "1" else "0")
            add("last4", card["last4"])
            add("exp_month", card["exp_month"])
            add("exp_year", card["exp_year"])
            add("fingerprint", card["fingerprint"])
            addProperty("payment_source_id", (sources.mapNotNull { (it as? JsonObject)?.get("id")?.asString?.toIntOrNull() }.maxOrNull() ?: 0) + 1)
            addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")))
        }
        kept.add(record)
        sources.add(JsonObject().apply {
            add("id", record["payment_source_id"])
            addProperty("patient_id", patient)
            addProperty("type", "card")
            add("card", record.deepCopy())
        })
        return record
    }

    private fun stripeError(type: String, code: String, message: String) = JsonObject().apply {
        add("error", JsonObject().apply {
            addProperty("type", type)
            addProperty("code", code)
            addProperty("message", message)
        })
    }

    companion object {
        const val HOST = "api.stripe.com"
        const val KEY_STORE = "stubs/standin/backend/stripe-tls.p12"

        private val tls: SSLContext by lazy {
            val keys = KeyStore.getInstance("PKCS12").apply { File(KEY_STORE).inputStream().use { load(it, "standin".toCharArray()) } }
            // The JVM's default TLS provider: under Robolectric that is Conscrypt, before which the JDK's own can't start.
            SSLContext.getInstance("TLS").apply {
                init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "standin".toCharArray()) }.keyManagers, null, null)
            }
        }

        /**
         * Answers a proxy's CONNECT [requestLine] (its headers still in [input]): a tunnel to Stripe's host is opened and
         * its TLS side returned, to be served as plain HTTP; any other host is refused (null).
         */
        fun tunnel(requestLine: String, input: InputStream, client: Socket): Socket? {
            while (true) { val header = generateSequence { input.read().takeIf { it >= 0 } }.takeWhile { it != '\n'.code }.count(); if (header <= 1) break }
            val host = requestLine.split(' ').getOrNull(1).orEmpty()
            if (host != "$HOST:443") {
                client.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".toByteArray())
                return null
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
            client.getOutputStream().flush()
            return (tls.socketFactory.createSocket(client, HOST, 443, true) as SSLSocket).apply { useClientMode = false }
        }

        /** Stripe's brands by the number's leading digits, as its API names them. */
        fun brand(number: String): String {
            val two = number.take(2).toInt()
            val four = number.take(4).toInt()
            return when {
                number.startsWith("4") -> "Visa"
                two in 51..55 || four in 2221..2720 -> "MasterCard"
                two == 34 || two == 37 -> "American Express"
                number.startsWith("6011") || two == 65 || number.take(3).toInt() in 644..649 -> "Discover"
                four in 3528..3589 -> "JCB"
                two == 36 || two == 38 || two == 39 || number.take(3).toInt() in 300..305 -> "Diners Club"
                two == 62 -> "UnionPay"
                else -> "Unknown"
            }
        }

        private fun luhn(number: String) = number.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0
    }
}
