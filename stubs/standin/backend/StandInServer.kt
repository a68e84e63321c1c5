// Stand-in for the app's backend (the iam, teleconsult, appointment, marketplace ... services behind the base URLs
// of env/all_env.json and R.string.evrovik_config_api_url), which can't be had here. One plain HTTP server on the
// loopback port that those URLs name: it keeps in memory what the app sends and answers reads from it, seeded from
// the JSON files under stubs/standin/backend/seed. Sign-in takes any phone with FIXED_OTP (a phone no patient has
// goes on to registration); payments answer unpaid unless a test sets paymentsSucceed, and from a wallet, past its balance.
package standin.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLConnection
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StandInServer(
    private val port: Int = portFromEnvAsset(),
    seedDir: File = File(SEED_DIR),
    private val logRequests: Boolean = System.getenv("STANDIN_LOG") != null,
) {
    private class Session(val userId: Int, val accountId: Int, val refreshToken: String, val expiresAt: Long)

    /** Every stored value by path (service folder included, "me" resolved): an array is a collection, an object a document. */
    private val store = HashMap<String, JsonElement>()
    private val sessions = HashMap<String, Session>()
    private val challenges = HashMap<String, JsonObject>()
    /** The device-id header of the call being answered (calls are answered one at a time). */
    private var deviceId: String? = null
    /** Registrations of phones that no patient has (and of SSO sign-ups), by id, until patients/register takes them. */
    private val registrations = HashMap<String, JsonObject>()
    /** The contents of files the stand-in made, by the path that serves them. */
    private val fileContents = HashMap<String, ByteArray>()
    private val gson = Gson()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var front: RequestLineFront? = null
    /** PubNub's calls (the app's realtime origin is this port too). */
    val pubNub = PubNubStandIn(seedDir)
    /** Stripe's token calls, through the https proxy's tunnel to this port (StripeStandIn.kt). */
    val stripe = StripeStandIn()

    /** Payments answer unpaid (402) until a test sets this. */
    @Volatile
    var paymentsSucceed = false

    init {
        seedDir.walkTopDown().filter { it.isFile && it.name.endsWith(".json") }.forEach {
            store[it.relativeTo(seedDir).invariantSeparatorsPath.removeSuffix(".json")] = JsonParser.parseString(it.readText())
        }
    }

    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(): StandInServer {
        executor = Executors.newCachedThreadPool()
        // The port is taken by the front (PubNub's request paths hold '[' and ']'); the server listens behind it.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                try {
                    handle(exchange)
                } finally {
                    exchange.close()
                }
            }
            // The server's own executor: inside apply, a bare `executor` is HttpServer's (null: one thread for all calls).
            setExecutor(this@StandInServer.executor)
            start()
        }
        front = RequestLineFront(port, server!!.address.port).start()
        return this
    }

    fun stop() {
        front?.stop()
        server?.stop(0)
        executor?.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        // Before the lock below: a PubNub subscribe is held open until something is published.
        if (pubNub.handle(exchange)) return run { if (logRequests) println("${exchange.requestMethod} ${exchange.requestURI} (PubNub)") }
        if (stripe.handle(exchange)) return run { if (logRequests) println("${exchange.requestMethod} ${exchange.requestURI} (Stripe)") }
        val uri = exchange.requestURI
        val rawPath = uri.rawPath.trim('/')
        val query = parseQuery(uri.rawQuery)
        val sent = exchange.requestBody.readBytes()
        // An upload (multipart) is kept as the record of its fields and file, whose contents are served as a file the stand-in made.
        val body: JsonElement? = MultipartForm.read(exchange.requestHeaders.getFirst("Content-Type"), sent) { name, content ->
            "uploads/${UUID.randomUUID()}/${URLEncoder.encode(name, "UTF-8").replace("+", "%20")}".also { synchronized(this) { fileContents[it] = content } }.let { baseUrl + it }
        } ?: runCatching { JsonParser.parseString(sent.toString(Charsets.UTF_8)) }.getOrNull()?.takeUnless { it.isJsonNull }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        // A file that the stand-in made (a merged invoices PDF, an upload) is served as itself.
        synchronized(this) { fileContents[rawPath] }?.let { file ->
            exchange.responseHeaders.add("Content-Type", URLConnection.guessContentTypeFromName(rawPath) ?: "application/pdf")
            exchange.sendResponseHeaders(200, file.size.toLong())
            return exchange.responseBody.write(file)
        }
        val (status, answer) = synchronized(this) {
            val session = token?.let { sessions[it] }
            deviceId = exchange.requestHeaders.getFirst("device-id")
            // Sign-in takes no token; any other call with a token that isn't (or no longer) valid gets 401.
            if (!token.isNullOrEmpty() && !rawPath.contains("auth/") &&
                (session == null || session.expiresAt < System.currentTimeMillis())) {
                401 to error("TOKEN_EXPIRED", "The access token is not valid")
            } else {
                runCatching { route(exchange.requestMethod, rawPath, query, body, session) }
                    .getOrElse { 500 to error("SERVER", it.toString()) }
            }
        }
        val bytes = (if (answer.isJsonNull) "" else gson.toJson(answer)).toByteArray()
        if (logRequests) println("${exchange.requestMethod} ${uri.rawPath} -> $status" + if (status >= 400) " $answer" else "")
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun route(method: String, rawPath: String, query: Map<String, String>, body: JsonElement?, session: Session?): Pair<Int, JsonElement> {
        val shape = shapeOf(method, rawPath)
        val segments = rawPath.removeSuffix(".json").split('/').map { URLDecoder.decode(it, "UTF-8") }
        // The invite code is checked before sign-up, with no token (CreateAccountVM.checkRefCode).
        if (method == "GET" && rawPath.endsWith("promotion/me/referral/verify")) return verifyReferral(rawPath.removeSuffix("me/referral/verify"), query["referral_code"])
        if (segments.contains("me") && session == null) return 401 to error("UNAUTHORIZED", "Sign in first")
        // "me" is the signed-in user: users/me is the user id, any other me the patient (account) id.
        val path = segments.mapIndexed { i, s ->
            if (s != "me") s else if (segments.getOrNull(i - 1) == "users") "${session!!.userId}" else "${session!!.accountId}"
        }.joinToString("/").let { p ->
            // patients/relatives are the signed-in patient's own (kept at patients/{id}/relatives), the patient among them from the start.
            if (!p.endsWith("iam/patients/relatives") || session == null) p
            else p.replace("patients/relatives", "patients/${session.accountId}/relatives").also { own ->
                store.getOrPut(own) { JsonArray().apply { recordAt(parentOf(own))?.let { add(it.deepCopy()) } } }
            }
        }.let { p ->
            // A POS is kept with its consult (consults/{c}/poses/{id}): poses/{id} (its estimate and pay too) is that record.
            val pos = Regex("(.*teleconsult/)poses/([^/]+)(.*)").matchEntire(p) ?: return@let p
            val (teleconsult, id, rest) = pos.destructured
            store.keys.firstOrNull { Regex(Regex.escape(teleconsult) + "consults/[^/]+/poses").matches(it) && recordAt("$it/$id") != null }?.let { "$it/$id$rest" } ?: p
        }
        val last = segments.last()
        if (method == "POST") {
            // What is placed and paid as it is placed, and the calls that pay a bill.
            val places = last in setOf("orders", "prescription-orders", "consults", "pool")
            val pays = last == "pay" || last == "payment" || last.startsWith("pay-")
            // A payment that goes through from the wallet (AccountWork.kt) is refused past its balance, else takes what it charges off it.
            if (paymentsSucceed && (places || pays))
                payFromWallet(path, body?.asObjOrNull(), session?.accountId)?.let { return it }
            when {
                path.endsWith("auth/otp/phone") || path.endsWith("auth/otp") || path.endsWith("auth/otp/resend") ->
                    return 200 to item(requestOtp(body?.asObjOrNull()))
                path.endsWith("auth/otp/verify") -> return verifyOtp(body?.asObjOrNull(), path.removeSuffix("auth/otp/verify"))
                path.endsWith("oauth/signin") -> return oauthSignIn(body?.asObjOrNull(), path.removeSuffix("oauth/signin"))
                path.endsWith("patients/register") -> return register(body?.asObjOrNull() ?: JsonObject(), path.removeSuffix("patients/register"))
                path.endsWith("auth/magiclink/verify-device") -> return verifyDevice(body?.asObjOrNull(), path.removeSuffix("auth/magiclink/verify-device"))
                // A magic link asked for is kept, and answered with what was sent where (JustMessage).
                path.endsWith("auth/magiclink") -> {
                    val email = add(path, body).asObjOrNull()?.str("email")
                    return 200 to item(JsonObject().apply { addProperty("message", "We have sent a sign-in link to $email. Open it on this phone to sign in.") })
                }
                path.endsWith("auth/refresh") -> return refresh(body?.asObjOrNull()?.str("refresh_token"))
                path.endsWith("pubnub/grant-token") -> return 200 to item(JsonObject().apply { addProperty("token", pubNub.grant()) })
                path.endsWith("auth/revoke") -> {
                    sessions.values.removeAll { it == session }
                    return 200 to item(JsonObject())
                }
                // An order, a prescription order or a consult request (to the pool too) that names a payment source is paid with it
                // as it is placed (there is no pay call after it).
                places && body?.asObjOrNull()?.str("payment_source_id") != null && !paymentsSucceed ->
                    return 402 to error("PAYMENT_UNPAID", "The payment was not made")
                pays -> {
                    if (!paymentsSucceed) return 402 to error("PAYMENT_UNPAID", "The payment was not made")
                    // Paying what is due (invoice/patients/pay-due-invoices) pays each of the patient's unpaid invoices (the call is kept below).
                    if (last == "pay-due-invoices") dueInvoices(path, session?.accountId).forEach { invoicePaid(it, path.substringBefore("invoice/")) }
                    // A paid bill (collection/{id}/pay) is marked paid and answered as it now stands.
                    if (last == "pay") recordAt(parentOf(path))?.let {
                        val bills = parentOf(parentOf(path))
                        when {
                            bills.endsWith("invoice/patients/invoices") -> invoicePaid(it, path.substringBefore("invoice/"))
                            // A certificate's status is its EmcStatus, an Int (CertDetail.status): its charge is paid (charged_type EMC_PAID, 2).
                            bills.endsWith("emc/certificates") -> it.addProperty("charged_type", 2)
                            else -> it.addProperty("status", "paid")
                        }
                        // A clinic bill records when it was paid and its ManaPay transaction (MNCClinicPayment).
                        if (bills.endsWith("manacare/clinic-payments")) {
                            val now = LocalDateTime.now(ZoneOffset.UTC)
                            val transaction = UUID.randomUUID().toString()
                            it.addProperty("paid_at", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")))
                            it.add("manapay_transaction", JsonObject().apply {
                                addProperty("id", transaction)
                                addProperty("no", "TR-${now.year}-${it.str("id").orEmpty().padStart(7, '0')}")
                            })
                            it.addProperty("manapay_transaction_id", transaction)
                        }
                        // A paid POS's cards in its consult's chat are marked paid (PosPayment.kt).
                        if (Regex(".*teleconsult/consults/[^/]+/poses").matches(bills)) posPaid(store, path.substringBefore("consults/"), it.str("id").orEmpty(), pubNub)
                        return 200 to item(it)
                    }
                    // A lab result's opinion, paid, is marked paid (in both of the patient's lists) and the result answered.
                    if (last == "payment" && path.contains("lab/patients/") && parentOf(parentOf(path)).endsWith("/lab-results")) recordAt(parentOf(path))?.let { result ->
                        (listOf(result) + records(parentOf(parentOf(path)) + "-only", mapOf("id" to result.str("id").orEmpty())))
                            .forEach { it.get("professional_advice")?.asObjOrNull()?.addProperty("paid", true) }
                        return 200 to item(result)
                    }
                }
            }
        }
        // The meal diary keeps a meal's day (sent as yyyy-MM-dd) as its time, midnight UTC, and answers it so.
        if (path.contains("health-summary/meal-histories")) body?.asObjOrNull()?.let { meal ->
            meal.str("date")?.takeIf { it.length == 10 }?.let { meal.addProperty("date", "${it}T00:00:00Z") }
        }
        // PATCH video-rooms/{id} ends the call (the app's closeVideoRoom): the room is closed (status 1), with the reason sent.
        if (method == "PATCH" && parentOf(path).endsWith("teleconsult/video-rooms")) body?.asObjOrNull()?.takeIf { !it.has("status") }?.addProperty("status", 1)
        // A lab result acknowledged or viewed (PATCH {"acknowledged": true}, {"viewed": true}) reads so, acknowledged now (in seconds, as its
        // dates are), in both of the patient's lists.
        if (method == "PATCH" && path.contains("lab/patients/") && parentOf(path).endsWith("/lab-results")) body?.asObjOrNull()?.let { patch ->
            if (patch.get("acknowledged")?.asBoolean == true) patch.apply { addProperty("patient_acknowledged", true); addProperty("acknowledged_at", System.currentTimeMillis() / 1000) }
            if (patch.get("viewed")?.asBoolean == true) patch.addProperty("patient_viewed", true)
            recordAt(path)?.let { records(parentOf(path) + "-only", mapOf("id" to it.str("id").orEmpty())) }?.forEach { merge(it, patch) }
        }
        // A post (a comment too: a post with parent_id) is the signed-in user's: their social profile is its creator.
        if (method == "POST" && path.endsWith("mana-social/posts")) records(path.removeSuffix("posts") + "profiles")
            .firstOrNull { it.str("account_id") == "${session?.accountId}" }?.let { body?.asObjOrNull()?.add("creator", it) }
        // What the services work out for the patient's account (AccountWork.kt).
        accountWork(store, method, path, query, body?.asObjOrNull(), session?.accountId)?.let { answer ->
            // A prompt kept in an AI thread is then answered by its assistant on the thread's channel (AiAgent.kt).
            if (method == "POST" && last == "messages" && parentOf(parentOf(path)).endsWith("ai-agent/threads") && session != null)
                answerPrompt(store, path, recordAt(path.substringBefore("ai-agent/") + "teleconsult/patients/${session.accountId}")?.str("user_uuid") ?: "user-${session.userId}", pubNub)
            return answer
        }
        // A company-paid clinic bill's own share is its total less what the claim pays (MNCClinicPayment.patient_pay_amount).
        if (path.contains("manacare/clinic-payments")) records(path.substringBefore("clinic-payments") + "clinic-payments").forEach {
            it.addProperty("patient_pay_amount", (it.decimal("total_amount") - it.decimal("claim_amount")).max(BigDecimal.ZERO))
        }
        // Endpoints that work out their answer rather than keep what is sent.
        when {
            method == "POST" && path.endsWith("mana-search/global-search/search") ->
                return 200 to item(globalSearch(path.removeSuffix("mana-search/global-search/search"), body?.asObjOrNull() ?: JsonObject()))
            method == "POST" && path.endsWith("promotion/redemption-codes/redeem") ->
                return redeem(parentOf(path), body?.asObjOrNull()?.str("code").orEmpty(), session)
            method == "POST" && path.endsWith("promotion/referral-programs/verify") ->
                return referralProgram(path.removeSuffix("referral-programs/verify"), body?.asObjOrNull()?.str("code"))?.let { 200 to item(it) }
                    ?: (400 to error("REFERRAL_CODE_INVALID", "The referral code is not valid"))
            // What the signed-in patient owes: the amounts due of their unpaid (payment_due) invoices.
            method == "GET" && path.endsWith("invoice/patients/due-amount") -> return 200 to item(JsonObject().apply {
                val due = records(parentOf(path) + "/invoices", mapOf("status" to "payment_due", "patient_id" to "${session?.accountId}"))
                addProperty("total", due.sumOf { it.decimal("amount_due") })
                addProperty("currency", due.firstOrNull()?.str("currency"))
            })
            // A card made of its Stripe token, also one of the signed-in patient's payment sources (StripeStandIn.kt).
            method == "POST" && path.endsWith("manapay/cards") -> return stripe.addCard(store, path, body?.asObjOrNull(), session?.accountId)
                ?.let { 200 to item(it) } ?: (400 to error("CARD_TOKEN_INVALID", "The card token is not valid"))
            // A payment source named by its card's or wallet's id, as payments send it (PaymentSource.id), or by its own.
            method == "GET" && parentOf(path).endsWith("manapay/payment-sources") -> records(parentOf(path)).firstOrNull { source ->
                listOf(source, source["card"], source["manapay"]).any { it?.asObjOrNull()?.str("id") == last }
            }?.let { return 200 to item(it) }
            // The signed-in patient's payment sources (each kept with its patient_id).
            method == "GET" && path.endsWith("manapay/payment-sources") ->
                return 200 to shaped(shape, read(path, query + ("patient_id" to "${session?.accountId}"))!!, query)
            // The caller's location by its IP: this machine's, the same for every user (iam/users/location).
            method == "GET" && Regex(".*iam/users/[^/]+/location").matches(path) && path !in store ->
                return 200 to item(store[path.substringBefore("iam/") + "iam/users/location"] ?: JsonObject())
            // Every patient has a vitals record in the health-summary service, empty until something is logged.
            method == "GET" && Regex(".*health-summary/patients/[0-9]+").matches(path) && path !in store ->
                return 200 to item(JsonObject().apply { addProperty("id", last.toInt()) })
            // A consult service, doctor (iam's when the consult service has none) or pool takes requests while its record is
            // there and not inactive.
            method == "GET" && last == "is-available" && parentOf(path).contains("teleconsult/") -> {
                val rec = recordAt(parentOf(path)) ?: findById(parentOf(parentOf(path)).substringAfterLast('/'), parentOf(path).substringAfterLast('/'))
                return 200 to item(JsonObject().apply {
                    addProperty("is_available", rec != null && rec.str("status") != "inactive")
                    if (rec == null) addProperty("unavailable_message", "This service is not available")
                })
            }
            // A consult request (patients/{p}/consults, or to the pool) joins the consult service's consults, pending (0), with
            // the patient it is for: the patient's lookups below and consults/{id} find it there. It gets its conversation,
            // whose channel goes into the patient's channel group, and the doctor it asks for (ConsultRequest.kt).
            method == "POST" && Regex(".*teleconsult/patients/[^/]+/consults(/pool)?").matches(path) -> {
                val consults = path.substringBefore("/patients/") + "/consults"
                // The points it uses come off her membership, as its estimate takes them.
                placedEstimate(path, body?.asObjOrNull() ?: JsonObject(), session?.accountId)["estimated_fee"].asJsonObject.get("loyalty_points")?.let { used ->
                    store[path.substringBefore("teleconsult/") + "promotion/${session?.accountId}/membership"]?.asObjOrNull()?.let { it.addProperty("points", it.get("points").asInt - used.asInt) } }
                return 200 to item(add(consults, (body?.asObjOrNull() ?: JsonObject()).apply {
                    if (!has("status")) addProperty("status", 0)
                    str("for_patient_id")?.let { findById("patients", it) }?.let { add("for_patient", it) }
                    str("doctor_id")?.let { findById("doctors", it) }?.let { askDoctor(this, it) }
                    openConversation(this, conversations(path.substringBefore("/patients/")), recordAt(path.substringBefore("/consults"))?.str("user_uuid"), pubNub)
                }))
            }
            // A support request is the signed-in patient's, pending until support takes it, with a conversation of its own as a consult request has.
            method == "POST" && path.endsWith("teleconsult/customer-supports") && session != null -> return 200 to item(add(path, (body?.asObjOrNull() ?: JsonObject()).apply {
                if (!has("status")) addProperty("status", "pending")
                addProperty("created_by", "patient")
                add("patient", JsonObject().apply { addProperty("id", session.accountId) })
                openConversation(this, conversations(parentOf(path)), recordAt(parentOf(path) + "/patients/${session.accountId}")?.str("user_uuid"), pubNub)
            }))
            // The one user that a realtime message's uuid names, as one object (ObjectItem<SimpleUser>): a doctor (iam's, doc-{id} as
            // askDoctor names him; user_type 0, his full name), a patient (the consult service's; user_type 1) or a support member.
            method == "GET" && path.endsWith("teleconsult/search/users") -> {
                val uuid = query["user_uuid"].orEmpty()
                val user = recordAt(path.substringBefore("teleconsult/") + "iam/doctors/" + uuid.removePrefix("doc-"))?.takeIf { uuid.startsWith("doc-") }
                    ?.deepCopy()?.apply { add("full_name", get("full_name") ?: get("name")); addProperty("user_type", 0) }
                    ?: records(parentOf(parentOf(path)) + "/patients").firstOrNull { it.str("user_uuid") == uuid }?.deepCopy()?.apply { addProperty("user_type", 1) }
                    ?: records(parentOf(parentOf(path)) + "/support-members").firstOrNull { it.str("user_uuid") == uuid }
                return user?.let { 200 to item(it) } ?: (404 to error("USER_NOT_FOUND", "No user $uuid"))
            }
            // The patient's latest request that no doctor has taken (pending 0, timed out 4), or none.
            method == "GET" && last == "latest-unhandled-consult" -> return 200 to item(lastConsult(path, "0,4"))
            // The patient's consult under way (pending 0, accepted 1), for the patient and with the doctor asked about, or none.
            method == "GET" && last == "active-consult" ->
                return 200 to item(lastConsult(path, "0,1", mapOf("for_patient" to query["for_patient_id"], "doctor" to query["doctor_id"])))
            // A request cancelled is the consult, now cancelled (3).
            method == "POST" && last == "cancel" && parentOf(parentOf(path)).endsWith("teleconsult/consults") ->
                recordAt(parentOf(path))?.let { it.addProperty("status", 3); return 200 to item(it) }
            // A consult's issue of a type is reported once consults/{id}/issues holds one of that type.
            method == "GET" && path.endsWith("/issues/is-reported") && path !in store -> return 200 to item(JsonObject().apply {
                addProperty("is_reported", records(parentOf(path)).any { it.str("issue_type_id") == query["issue_type_id"] })
            })
            method == "PUT" && path.endsWith("omron/subscription") -> return 200 to item(subscribe(parentOf(path), body?.asObjOrNull() ?: JsonObject()))
            // A logged vital goes into its patient's vitals, a weight, height or waist also becomes the patient's current one;
            // compare-previous answers its change from the one of its type logged before it.
            method == "POST" && path.endsWith("health-summary/vitals") -> {
                val patient = "${parentOf(path)}/patients/${body?.asObjOrNull()?.str("patient_id")}"
                val vital = add("$patient/vitals", body).asJsonObject
                val p = store[patient] as? JsonObject
                when (vital.str("type")) {
                    "weight" -> p?.apply { add("weight", vital["value"]); add("first_vital", (p["first_vital"]?.asObjOrNull() ?: JsonObject()).apply { add("weight_kg", vital["value"]); add("weight_updated_at", vital["start_at"]) }) }
                    "height" -> p?.apply { add("height", vital["value"]); add("first_vital", (p["first_vital"]?.asObjOrNull() ?: JsonObject()).apply { add("height_cm", vital["value"]); add("height_updated_at", vital["start_at"]) }) }
                    "waist" -> p?.apply { add("waistline", vital["value"]); add("waistline_updated_at", vital["start_at"]) }
                }
                return 200 to item(vital)
            }
            method == "GET" && last == "compare-previous" -> {
                val vitals = store.keys.filter { it.endsWith("/vitals") }.map(::records)
                    .firstOrNull { list -> list.any { it.str("id") == segments[segments.size - 2] } } ?: return 404 to error(notFoundId(path), "Nothing at $rawPath")
                val vital = vitals.first { it.str("id") == segments[segments.size - 2] }
                val previous = vitals.filter { it.str("type") == vital.str("type") && it.str("start_at")!! < vital.str("start_at")!! }.maxByOrNull { it.str("start_at")!! }
                return 200 to item(JsonObject().apply { previous?.let { addProperty("change", vital["value"].asDouble - it["value"].asDouble) } })
            }
            // A listing (appointment/v1.3/me/appointments/list) is its collection, filtered and paged as the collection is.
            method == "GET" && last == "list" && path !in store -> return 200 to shaped(shape, read(parentOf(path), query) ?: JsonArray(), query)
            // The patient's visits to come as her queue entries (AppointmentQueue.kt).
            method == "GET" && last == "queue-counter" && path.contains("appointment/") -> return 200 to shaped(shape, appointmentQueue(store, parentOf(path), System.currentTimeMillis()), query)
            // Her confirmed appointments from next (epoch millis) on, in order, are read as her queue entries too (home's upcoming-visit link).
            method == "GET" && Regex(".*appointment/v1.3/[0-9]+/appointments").matches(path) ->
                return 200 to shaped(shape, appointmentQueue(store, path, query["next"]?.toLongOrNull(), query["order"]), query)
            // Sharing health data with a doctor, or no longer (HealthDataSharing.kt).
            (method == "POST" || method == "DELETE") && parentOf(path).endsWith("health-summary/health-data-sharing") && last.looksLikeId() ->
                return 200 to item(shareHealthData(store, parentOf(path), last, method == "POST"))
            // Cancelling an appointment marks it cancelled, with the reason given.
            method == "POST" && last == "cancel" && path.contains("appointment/") ->
                recordAt(parentOf(path))?.let { appt -> appt.addProperty("status", "Cancelled"); appt.addProperty("cancel_reason", body?.asObjOrNull()?.str("reason")); return 200 to appt }
            method == "POST" && (last == "estimate-fee" || last == "estimate-consult") && parentOf(path).endsWith("teleconsult/consults") ->
                return 200 to item(estimateConsult(parentOf(parentOf(path)), body?.asObjOrNull() ?: JsonObject(), session?.accountId))
            // The shop's products: a category asked for by its id (as the menu sends it) is the one of that slug; sorted by price or newest first as asked.
            method == "GET" && path.endsWith("marketplace/products") -> {
                val categories = records(parentOf(path) + "/categories").flatMap { listOf(it) + (it.get("children") as? JsonArray)?.mapNotNull { c -> c.asObjOrNull() }.orEmpty() }
                val category = query["category"]?.let { c -> categories.firstOrNull { it.str("id") == c }?.str("slug") ?: c }
                val found = records(path, query + listOfNotNull(category?.let { "category" to it })).let { all ->
                    when (query["sort"]) {
                        "lowest_first" -> all.sortedBy { it.decimal("price_include_tax") }
                        "highest_first" -> all.sortedByDescending { it.decimal("price_include_tax") }
                        "newest" -> all.sortedByDescending { it.str("created_at").orEmpty() }
                        else -> all
                    }
                }
                return 200 to shaped(shape, JsonArray().apply { found.forEach(::add) }, query)
            }
            // The marketplace's order estimate, priced from its products (MarketplaceEstimate.kt).
            method == "POST" && path.endsWith("marketplace/orders/estimate") -> return 200 to item(marketplaceEstimate(
                store[path.removeSuffix("orders/estimate") + "products"] as? JsonArray,
                store[path.removeSuffix("orders/estimate") + "shipping-prices"]?.asObjOrNull(), body?.asObjOrNull() ?: JsonObject()))
            // A placed order gets its order number and the totals of its estimate (MarketplaceEstimate.kt); one sent with its number is kept as sent.
            method == "POST" && path.endsWith("marketplace/orders") && body?.asObjOrNull()?.has("order_id") == false -> return 200 to item(add(path, body).asJsonObject.also {
                val marketplace = path.removeSuffix("orders")
                placeOrder(it, store[marketplace + "products"] as? JsonArray, store[marketplace + "shipping-prices"]?.asObjOrNull(), store[marketplace + "customers/delivery-info"]?.asObjOrNull())
            })
            // Joining by an invitation's code is kept, and answered with the invitation (its company) as accepted.
            method == "POST" && path.endsWith("manacare/invitations/join") -> return 200 to item(add(path, body).let {
                (store[parentOf(path)]?.deepCopy() as? JsonObject ?: JsonObject()).apply { add("code", it.asObjOrNull()?.get("code")); addProperty("status", "accepted") }
            })
            // A check-in is made (201 Created), the patient's, unless hers at that clinic is still open (not checked out): that one is answered (200).
            method == "POST" && path.endsWith("manacare/checkins") -> return records(path, mapOf("patient_id" to "${session?.accountId}")).firstOrNull {
                it["clinic"]?.asObjOrNull()?.str("id") == body?.asObjOrNull()?.str("clinic_id") && !it.has("checkout") && store["$path/${it.str("id")}/checkouts"] == null
            }?.let { 200 to item(it) } ?: (201 to item(add(path, body?.asObjOrNull()?.apply { addProperty("patient_id", session?.accountId) })))
            // Check-ins and clinic payments are each patient's own (kept with her patient_id): she lists and counts hers alone.
            method == "GET" && session != null && Regex(".*manacare/(checkins|clinic-payments)(/count)?").matches(path) -> {
                val mine = read(path.removeSuffix("/count"), query + ("patient_id" to "${session.accountId}")) as JsonArray
                return 200 to if (last == "count") item(JsonObject().apply { addProperty("total", mine.size()) }) else shaped(shape, mine, query)
            }
            // A new relative is a patient of her own (the next patient id), listed among the signed-in patient's relatives.
            method == "POST" && path.endsWith("/relatives") && parentOf(parentOf(path)).endsWith("iam/patients") && body is JsonObject ->
                return 200 to item(addRecord(store[path]!!.asJsonArray, add(parentOf(parentOf(path)), body).asJsonObject))
            // A patient found by the id number of their identity card (a wallet transfer's receiver).
            method == "GET" && parentOf(path).endsWith("patients/idnumber") ->
                return records(parentOf(parentOf(path))).firstOrNull { it.str("id_number").equals(last, true) }
                    ?.let { 200 to item(it) } ?: (404 to error("PATIENT_NOT_FOUND", "No patient has this id number"))
            // A doctor's open days and time slots at a clinic, from the weekly hours kept beside them.
            method == "GET" && (last == "days" || last == "timetables") && Regex(".*appointment/v1.3/doctors/[^/]+/clinics/[^/]+/[a-z]+").matches(path) ->
                return 200 to timetables(parentOf(path), query, byDay = last == "days")
            // A YouTube link's preview card, worked out from the link (YoutubeMetadata.kt).
            method == "POST" && path.endsWith("mana-social/fetch-yt-metadata") -> return youtubeMetadata(body?.asObjOrNull()?.str("youtube_embed_url").orEmpty())
                ?.let { 200 to item(it) } ?: (400 to error("INVALID_YOUTUBE_URL", "The link is not a YouTube video"))
            // The user's drafts: the posts they sent with is_draft that no post since has been made from (its draft_id).
            method == "GET" && path.endsWith("mana-social/posts/draft") -> return 200 to list(JsonArray().apply {
                val posts = records(parentOf(path))
                posts.filter { p ->
                    p.str("is_draft") == "true" && p.get("creator")?.asObjOrNull()?.str("account_id") == "${session?.accountId}" && posts.none { it.str("draft_id") == p.str("id") }
                }.forEach(::add)
            }, query)
            // A post's comments (a comment's replies too): the posts sent with its id as parent_id, oldest first, after since_id.
            method == "GET" && last == "comments" && parentOf(parentOf(path)).endsWith("mana-social/posts") && path !in store -> return 200 to list(JsonArray().apply {
                val comments = records(parentOf(parentOf(path))).filter { it.str("parent_id") == segments[segments.size - 2] }
                comments.drop(comments.indexOfFirst { it.str("id") == query["since_id"] } + 1).forEach(::add)
            }, query)
            // Opening a notice (notifications/{id}/read) marks it read (what was sent is kept below); Read all (notifications/read) marks every one.
            method == "POST" && last == "read" && parentOf(parentOf(path)).endsWith("noti/notifications") -> recordAt(parentOf(path))?.addProperty("status", "read")
            // Read (messages/read), the conversation that its metadata names counts no unread messages (what was sent is kept below).
            method == "POST" && path.endsWith("teleconsult/messages/read") -> conversations(parentOf(parentOf(path)))
                .filter { it.str("id") == body?.asObjOrNull()?.get("metadata")?.asObjOrNull()?.str("conversation_id") }.forEach { it.get("participant")?.asObjOrNull()?.addProperty("unread_count", 0) }
            method == "POST" && path.endsWith("noti/notifications/read") -> return 200 to item(JsonObject().also { records(parentOf(path)).forEach { it.addProperty("status", "read") } })
            // A moderator's approve or reject sets the post's status in the moderation queue (what was sent is kept below).
            method == "POST" && (last == "approve" || last == "reject") && path.contains("mana-social/posts/") ->
                recordAt(path.substringBefore("posts/") + "posts/moderation/" + segments[segments.size - 2])?.addProperty("status", if (last == "approve") "approved" else "rejected")
            method == "GET" && last == "estimate-appointment-fee" ->
                return 200 to item(estimateAppointment(path.substringBefore("appointment/") + "appointment/v1.3/appointment-types", query))
            // The points the patient can use on a bill (LoyaltyPoints.kt).
            method == "GET" && path.endsWith("membership/estimate-points") -> return 200 to item(estimatePoints(store[parentOf(path)]?.asObjOrNull(),
                store[path.substringBefore("promotion/") + "promotion/points-rates"]?.asObjOrNull(), query["currency"], query["total_invoice"]?.toBigDecimalOrNull() ?: BigDecimal.ZERO))
            // A prescription order's estimate prices the ticked medicines (PrescriptionEstimate.kt).
            method == "POST" && last == "estimate-fee" && parentOf(parentOf(path)).endsWith("prescription/prescriptions") ->
                return recordAt(parentOf(path))?.let { 200 to item(prescriptionEstimate(it, body?.asObjOrNull() ?: JsonObject())) } ?: (404 to error(notFoundId(parentOf(path)), "Nothing at $rawPath"))
            // Merged claimable invoices are one PDF, kept as a file whose original_path serves it (PdfFiles.kt).
            method == "POST" && path.endsWith("invoice/patients/merge-invoices") -> {
                val claimable = store.filterKeys { it.endsWith("/claimable-invoices") }.values.flatMap { (it as? JsonArray)?.mapNotNull { e -> e.asObjOrNull() }.orEmpty() }
                val lines = mergedInvoiceLines(add(path, body).asObjOrNull()?.getAsJsonArray("items")?.mapNotNull { it.asObjOrNull() }.orEmpty(), claimable)
                val files = path.substringBefore("invoice/") + "file/files"
                val file = servedPdf(files, "${nextId(store[files] as? JsonArray, "id")}", "claimable-invoices.pdf", pdfOf(lines))
                add(files, file)
                return 200 to item(JsonObject().apply { add("file_info", file) })
            }
            // A memo or referral memo is found by its id, where it is kept or wherever its consult keeps it, with its file: the memo as a PDF.
            method == "GET" && parentOf(path).substringAfterLast('/') in setOf("memorandums", "referral-memos") -> {
                val kind = parentOf(path).substringAfterLast('/')
                val memo = recordAt(path) ?: findById(kind, last) ?: return 404 to error(notFoundId(path), "Nothing at $rawPath")
                val key = if (kind == "memorandums") "memo_file_info" else "referral_memo_file_info"
                if (!memo.has(key)) memo.add(key, servedPdf(path.substringBefore("teleconsult/") + "file/files", "$kind-$last", "${memo.str("memo_number") ?: "$kind-$last"}.pdf",
                    pdfOf(listOfNotNull(memo.str("subject"), memo.str("patient_name"), memo.str("content")))))
                return 200 to item(memo)
            }
            // A certificate is found with its file, as a memo is: the certificate as a PDF.
            method == "GET" && parentOf(path).endsWith("emc/certificates") && last.looksLikeId() -> {
                val cert = recordAt(path) ?: return 404 to error(notFoundId(path), "Nothing at $rawPath")
                if (!cert.has("cert_file_info")) cert.add("cert_file_info", servedPdf(path.substringBefore("emc/") + "file/files", "certificates-$last", "certificates-$last.pdf", pdfOf(certificateLines(cert))))
                return 200 to item(cert)
            }
            // An order's invoice is found with its file (path): the invoice as a PDF, with the consult fee that the order paid.
            method == "GET" && last == "invoice-pdf" && parentOf(parentOf(path)).endsWith("invoice/patients/orders") -> {
                val invoice = store[path]?.asObjOrNull() ?: return 404 to error("INVOICE_NOT_FOUND", "Nothing at $rawPath")
                val order = segments[segments.size - 2]
                val root = path.substringBefore("invoice/")
                val fee = records(root + "teleconsult/consults").firstNotNullOfOrNull { c -> c["consult_fee"]?.asObjOrNull()?.takeIf { it.str("order_id") == order } }
                if (!invoice.has("path")) invoice.addProperty("path", servedPdf(root + "file/files", "inv-$order", "${invoice.str("name")}.pdf",
                    pdfOf(listOfNotNull(invoice.str("name"), fee?.let { "Consult fee ${it.str("currency")} ${it.str("total_price")}" }))).str("original_path"))
                return 200 to item(invoice)
            }
            // ManaChat's groups: each user sees their own participation; join and leave change it (ManaChatGroups.kt).
            method == "POST" && (last == "join" || last == "leave") && parentOf(parentOf(path)).endsWith("teleconsult/conversations") && session != null -> {
                val group = recordAt(parentOf(path)) ?: return 404 to error(notFoundId(parentOf(path)), "Nothing at $rawPath")
                if (last == "leave") return 200 to item(leaveGroup(group, session.userId))
                val channelGroup = recordAt(path.substringBefore("conversations/") + "patients/${session.accountId}")?.str("user_uuid") ?: "user-${session.userId}"
                return 200 to item(joinGroup(group, session.userId, channelGroup, pubNub))
            }
            method == "GET" && session != null && (path.endsWith("teleconsult/conversations") || parentOf(path).endsWith("teleconsult/conversations") && recordAt(path) != null) ->
                return 200 to shaped(shape, read(path, query)!!.let { found ->
                    if (found is JsonArray) JsonArray().apply { found.forEach { add(groupFor(it.asJsonObject, session.userId)) } } else groupFor(found.asJsonObject, session.userId)
                }, query)
            // A booking (v1.4) is the patient's confirmed appointment, in the v1.3 list too (Appointments.kt).
            method == "POST" && Regex(".*appointment/v1.4/patients/[^/]+/appointments").matches(path) -> {
                val b = body?.asObjOrNull() ?: JsonObject()
                val appointment = path.substringBefore("v1.4/")
                val iam = path.substringBefore("appointment/") + "iam/"
                val slot = slotOf(appointment, b.str("referred_doctor_id"), b.str("referred_clinic_id"), b.str("appointment_type_id"), b.str("doctor_timetable_id"))
                val booked = add("${appointment}v1.3/${path.substringAfter("v1.4/patients/").substringBefore('/')}/appointments", confirmedBooking(b,
                    b.str("appointment_type_id")?.let { recordAt("${appointment}v1.3/appointment-types/$it") }, b.str("referred_doctor_id")?.let { recordAt("${iam}doctors/$it") },
                    b.str("referred_clinic_id")?.let { recordAt("${iam}clinics/$it") }, b.str("patient_id")?.let { recordAt("${iam}patients/$it") }, slot)).asJsonObject
                addRecord(store.getOrPut(path) { JsonArray() }.asJsonArray, booked.deepCopy())
                return 200 to item(booked)
            }
            // A reschedule (v1.4) moves the appointment, in the v1.3 list and as booked, to the slot chosen, as a booking takes its slot.
            method == "POST" && Regex(".*appointment/v1.4/patients/[^/]+/appointments/[^/]+/reschedule").matches(path) -> {
                val b = body?.asObjOrNull() ?: JsonObject()
                val appointment = path.substringBefore("v1.4/")
                val appt = recordAt("${appointment}v1.3/${path.substringAfter("v1.4/patients/").substringBefore("/reschedule")}") ?: return 404 to error("APPOINTMENT_NOT_FOUND", "Nothing at $rawPath")
                fun idOf(key: String) = appt.get(key)?.asObjOrNull()?.str("id")
                val slot = slotOf(appointment, idOf("doctor"), idOf("clinic"), idOf("appointment_type"), b.str("doctor_timetable_id"))
                    ?: return 400 to error("TIMETABLE_NOT_AVAILABLE", "The time slot is not available")
                listOfNotNull(appt, recordAt(parentOf(path))).forEach {
                    it.add("doctor_timetable_id", b.get("doctor_timetable_id"))
                    it.add("timetable", slot.apply { remove("appointment_type") })
                    b.get("booking_reason")?.let { reason -> it.add("booking_reason", reason) }
                }
                return 200 to appt
            }
            // A doctor's clinics: those whose doctors hold him.
            method == "GET" && Regex(".*iam/doctors/[^/]+/clinics").matches(path) && path !in store -> return 200 to shaped(shape, JsonArray().apply {
                val iam = path.substringBefore("doctors/")
                records(iam + "clinics").filter { c -> records("${iam}clinics/${c.str("id")}/doctors").any { it.str("id") == segments[segments.size - 2] } }.forEach(::add)
            }, query)
        }
        if (last.startsWith("estimate") && (method == "GET" || method == "POST")) return 200 to item(estimate(path, body))
        // collection/count answers how many records of the collection the query picks.
        if (method == "GET" && last == "count" && store[parentOf(path)] is JsonArray && recordAt(path) == null) {
            return 200 to item(JsonObject().apply { addProperty("total", (read(parentOf(path), query) as JsonArray).size()) })
        }
        val answer = when (method) {
            "GET" -> (if (rawPath.endsWith(".json") && path !in store) null else read(path, query)) ?: return 404 to error(notFoundId(path), "Nothing at $rawPath")
            "POST" -> add(path, body)
            "PUT", "PATCH" -> write(path, body, replace = method == "PUT")
            "DELETE" -> delete(path)
            else -> return 405 to error("METHOD", "$method is not served")
        }
        // A patient answered carries the countries that its ids name (resident_country_id: resident_country), from iam/countries.
        if (path.contains("iam/patients")) (answer as? JsonArray ?: JsonArray().apply { add(answer) }).mapNotNull { it.asObjOrNull() }.forEach { patient ->
            patient.keySet().filter { it.endsWith("country_id") }.forEach { key ->
                patient.str(key)?.let { recordAt(path.substringBefore("iam/") + "iam/countries/$it") }?.let { patient.add(key.removeSuffix("_id"), it.deepCopy()) }
            }
        }
        // Transactions (the wallet's history too), notices, articles, lab results and a reading's history are listed newest first, by when each was made (an article by its date, date_gmt;
        // a lab result by when it was sent, sent_at; a reading by when it was taken, observation_time), as the services list them.
        if (method == "GET" && answer is JsonArray && Regex(".*(transactions|notifications|article/posts|lab-results-only|instruction-notes|test-readings-history)").matches(path))
            return 200 to shaped(shape, JsonArray().apply { answer.sortedByDescending { it.asObjOrNull()?.let { r -> r.str("date_gmt") ?: r.str("sent_at") ?: r.str("observation_time") ?: r.str("created_at") }.orEmpty() }.forEach(::add) }, query)
        // Every social profile answered carries its viewer for the signed-in user (AccountWork.kt).
        if (path.contains("mana-social/")) return 200 to shaped(shape, withViewers(store, path.substringBefore("mana-social/") + "mana-social/", answer, session?.accountId), query)
        return 200 to shaped(shape, answer, query)
    }

    /** The conversations of the consult service at [teleconsult]: its consults', its customer supports' and its groups. */
    private fun conversations(teleconsult: String): List<JsonObject> = listOf("$teleconsult/consults", "$teleconsult/customer-supports").flatMap { list ->
        records(list).mapNotNull { it.get("conversation")?.asObjOrNull() }
    } + records("$teleconsult/conversations")

    /** The [invoice], paid: nothing due on it, and its transaction in the patient's report (under [root]) paid too. */
    private fun invoicePaid(invoice: JsonObject, root: String) {
        val due = invoice.decimal("amount_due")
        invoice.addProperty("status", "paid")
        invoice.addProperty("amount_paid", invoice.decimal("amount_paid") + due)
        invoice.addProperty("amount_due", 0)
        records("${root}report/patients/${invoice.str("patient_id")}/transactions").filter { it.str("invoice_number") == invoice.str("invoice_number") }
            .forEach { it.addProperty("status", "paid") }
    }

    /** [answer] in the shape its service declares: bare, in the data envelope (a list with its pagination), or as results. */
    private fun shaped(shape: Shape, answer: JsonElement, query: Map<String, String>): JsonElement = when (shape) {
        Shape.BARE -> answer
        Shape.DATA -> if (answer.isJsonArray) list(answer.asJsonArray, query) else item(answer)
        Shape.RESULTS -> JsonObject().apply {
            val all = answer as? JsonArray ?: JsonArray().apply { add(answer) }
            val limit = query["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: maxOf(all.size(), 1)
            val offset = query["offset"]?.toIntOrNull() ?: 0
            addProperty("limit", limit)
            addProperty("offset", offset)
            add("results", JsonArray().apply { all.drop(offset).take(limit).forEach(::add) })
        }
    }

    // region generic store
    private fun parentOf(path: String) = path.substringBeforeLast('/', "")

    /** The record of a collection named by id or slug, or by the key that [KEYED] gives its collection. */
    private fun recordAt(path: String): JsonObject? {
        val key = KEYED[parentOf(path).substringAfterLast('/')]
        return (store[parentOf(path)] as? JsonArray)?.mapNotNull { it.asObjOrNull() }?.firstOrNull { rec ->
            path.substringAfterLast('/').let { rec.str("id") == it || rec.str("slug") == it || key != null && rec.str(key) == it }
        }
    }

    /** The records of the collection at the path that [query] picks, as [read] picks them (none when no collection is there). */
    private fun records(path: String, query: Map<String, String> = emptyMap()): List<JsonObject> =
        (read(path, query) as? JsonArray)?.mapNotNull { it.asObjOrNull() }.orEmpty()

    /** A document or collection stored at the path, else the record of its parent collection, else an empty list. */
    private fun read(path: String, query: Map<String, String>): JsonElement? {
        val stored = store[path] ?: recordAt(path)
        if (stored != null) {
            if (!stored.isJsonArray) return stored
            val fields = stored.asJsonArray.firstOrNull()?.asObjOrNull()?.keySet().orEmpty()
            return JsonArray().apply {
                // key[]=a&key[]=b picks records whose key is any of the values.
                stored.asJsonArray.filter { rec ->
                    query.all { (k, v) ->
                        val field = k.removeSuffix("[]")
                        rec.asObjOrNull()?.let { searchMatch(it, path, k, v) } ?: (field !in fields || rec.asObjOrNull()?.str(field).let { if (k.endsWith("[]")) it in v.split(',') else it == v })
                    }
                }.forEach(::add)
            }
        }
        // A path ending in an id names one record, which isn't there; a path that its service reads as one object
        // ([OBJECTS]) is that object with nothing set yet; any other path is a collection with nothing yet.
        if (path.substringAfterLast('/').looksLikeId() || parentOf(path).substringAfterLast('/') in KEYED) return null
        return if (OBJECTS.any { matches(it.split('/'), path.removePrefix("dev/").split('/')) }) JsonObject() else JsonArray()
    }

    private fun add(path: String, body: JsonElement?): JsonElement {
        val id = path.substringAfterLast('/')
        if (body == null && id.looksLikeId()) {
            // No body on collection/{id}: link the record of that id from the collection of the same name (trust a doctor).
            recordAt(path)?.let { return it }
            val parent = parentOf(path)
            val target = store[parent] as? JsonArray ?: JsonArray().also { store[parent] = it }
            return addRecord(target, findById(parent.substringAfterLast('/'), id)
                ?: JsonObject().apply { id.toIntOrNull()?.let { addProperty("id", it) } ?: addProperty("id", id) })
        }
        val doc = store[path]
        if (doc is JsonObject && body is JsonObject) return doc.also { merge(it, body) }
        val collection = (doc as? JsonArray) ?: JsonArray().also { store[path] = it }
        if (body is JsonArray) return JsonArray().apply { body.forEach { add(addRecord(collection, it.asObjOrNull() ?: JsonObject())) } }
        return addRecord(collection, (body?.asObjOrNull()?.deepCopy() ?: JsonObject()).also { stamp(it, path) })
    }

    /**
     * As the services do, a new record gets its creation time and the record that each `x_id` names in a collection `xs` (a check-in's clinic).
     * The time is UTC, as ISO 8601 with its zone (Gson's Date needs the zone; the app's patterns read the time before it), and
     * in the report's `yyyy-MM-dd HH:mm:ss` for a patient's transactions (TransactionVM's DATE_FORMAT_9).
     */
    private fun stamp(record: JsonObject, path: String) {
        val form = if (Regex(".*report/patients/[^/]+/transactions").matches(path)) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd'T'HH:mm:ss'Z'"
        if (!record.has("created_at")) record.addProperty("created_at", LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern(form)))
        embed(record, record.keySet().filter { !record.has(it.removeSuffix("_id")) })
    }

    /** The record that each of [keys] that is an `x_id` names in a collection `xs`, set as the record's `x`. */
    private fun embed(record: JsonObject, keys: Collection<String>) = keys.filter { it.endsWith("_id") }.forEach { key ->
        record.str(key)?.let { findById(key.removeSuffix("_id") + "s", it) }?.let { record.add(key.removeSuffix("_id"), it) }
    }

    private fun findById(collectionName: String, id: String): JsonObject? = store.entries
        .filter { it.key.substringAfterLast('/') == collectionName && it.value.isJsonArray }
        .firstNotNullOfOrNull { e -> e.value.asJsonArray.firstOrNull { it.asObjOrNull()?.str("id") == id }?.asJsonObject?.deepCopy() }

    private fun addRecord(collection: JsonArray, record: JsonObject): JsonObject {
        if (!record.has("id") || record["id"].isJsonNull) {
            val id = nextId(collection, "id")
            // A new id takes the form of the collection's ids: services that use string ids get a string.
            if (collection.firstOrNull()?.asObjOrNull()?.get("id")?.let { it.isJsonPrimitive && it.asJsonPrimitive.isString } == true) {
                record.addProperty("id", "$id")
            } else record.addProperty("id", id)
        }
        collection.add(record)
        return record
    }

    private fun nextId(collection: JsonArray?, field: String): Int =
        (collection?.mapNotNull { it.asObjOrNull()?.str(field)?.toIntOrNull() }?.maxOrNull() ?: 0) + 1

    private fun write(path: String, body: JsonElement?, replace: Boolean): JsonElement {
        val record = recordAt(path)
        val value = body ?: JsonObject()
        if (record != null && value is JsonObject) {
            if (replace) record.keySet().toList().filter { it != "id" }.forEach(record::remove)
            // As on a new record, a changed `x_id` gives the record that it names (one sent as `x` with it is kept).
            return record.also { merge(it, value); embed(it, value.keySet().filter { k -> !value.has(k.removeSuffix("_id")) }) }
        }
        val doc = store[path]
        if (!replace && doc is JsonObject && value is JsonObject) return doc.also { merge(it, value) }
        return value.deepCopy().also { store[path] = it }
    }

    private fun delete(path: String): JsonElement {
        recordAt(path)?.let { rec -> (store[parentOf(path)] as JsonArray).remove(rec); return rec }
        return store.remove(path) ?: JsonNull.INSTANCE
    }

    private fun merge(into: JsonObject, from: JsonObject) = from.entrySet().forEach { (k, v) -> into.add(k, v.deepCopy()) }
    // endregion

    // region sign-in
    private fun requestOtp(body: JsonObject?): JsonObject {
        val previous = body?.str("challenger_id")?.let { challenges[it] }
        val phone = previous ?: JsonObject().apply {
            val from = body?.get("phone")?.asObjOrNull() ?: body
            addProperty("phone_country_code", from?.str("phone_country_code") ?: "")
            addProperty("phone_number", from?.str("phone_number") ?: "")
        }
        val challengerId = UUID.randomUUID().toString()
        challenges[challengerId] = phone
        return JsonObject().apply {
            addProperty("challenger_id", challengerId)
            addProperty("registration_id", body?.str("registration_id") ?: UUID.randomUUID().toString())
            addProperty("status", 1)
        }
    }

    /**
     * Any phone signs in with FIXED_OTP. A patient's phone signs that patient in (status 1); a phone no patient has is
     * unregistered (2): it gets a registration (id and key, the phone with its country id, an SSO sign-up's email) that
     * patients/register takes.
     */
    private fun verifyOtp(body: JsonObject?, iamRoot: String): Pair<Int, JsonElement> {
        val phone = body?.str("challenger_id")?.let { challenges[it] }
        if (phone == null || body.str("otp") != FIXED_OTP) return 400 to error("OTP_VERIFY_FAIL", "The code is not right")
        challenges.remove(body.str("challenger_id"))
        val patients = store.getOrPut(iamRoot + "patients") { JsonArray() }.asJsonArray
        val patient = patients.map { it.asJsonObject }.firstOrNull {
            it.str("phone_number") == phone.str("phone_number") && it.str("phone_country_code") == phone.str("phone_country_code")
        } ?: return 200 to item(JsonObject().apply {
            addProperty("status", 2)
            add("registration", newRegistration(body.str("registration_id"), phone, iamRoot))
        })
        linkSso(patient, body)
        // A patient whose devices are listed signs in from another one only with her government id (status 3, NEW_DEVICE).
        if (patient.get("devices")?.asJsonArray?.contains(JsonPrimitive(deviceId ?: "")) == false) {
            return 200 to item(JsonObject().apply { addProperty("status", 3); addProperty("magic_token", UUID.randomUUID().toString()) })
        }
        return signIn(patient, iamRoot)
    }

    /** A registration for [phone] (the one [id] names, an SSO sign-up's, keeps its email). */
    private fun newRegistration(id: String?, phone: JsonObject, iamRoot: String): JsonObject {
        val registration = (id?.let { registrations[it] } ?: JsonObject().apply { addProperty("id", UUID.randomUUID().toString()) }).apply {
            addProperty("key", UUID.randomUUID().toString())
            merge(this, phone)
            records(iamRoot + "countries").firstOrNull { it.str("phone_country_code") == phone.str("phone_country_code") }
                ?.let { add("phone_country_id", it["id"]) }
        }
        registrations[registration.str("id")!!] = registration
        return registration
    }

    /** A new phone's registration: the entered fields become a new patient, who is signed in. */
    private fun register(body: JsonObject, iamRoot: String): Pair<Int, JsonElement> {
        val registration = registrations[body.str("registration_id")]?.takeIf { it.str("key") == body.str("registration_key") }
            ?: return 400 to error("REGISTRATION_INVALID", "Verify the phone number first")
        registrations.remove(registration.str("id"))
        val patients = store.getOrPut(iamRoot + "patients") { JsonArray() }.asJsonArray
        val link = body.deepCopy()
        listOf("registration_id", "registration_key", "link_sso", "metadata").forEach(body::remove)
        val patient = addRecord(patients, body.apply { addProperty("user_id", nextId(patients, "user_id")) })
        linkSso(patient, link)
        return signIn(patient, iamRoot)
    }

    /** A new device is let in by the government id number (id_number) of the patient it signs in as. */
    private fun verifyDevice(body: JsonObject?, iamRoot: String): Pair<Int, JsonElement> {
        val idNumber = body?.str("id_number")?.takeIf { it.isNotBlank() }
        val patient = records(iamRoot + "patients").firstOrNull { it.str("id_number") == idNumber }
            ?: return 400 to error("ID_NUMBER_NOT_MATCH", "The id number is not right")
        linkSso(patient, body)
        patient.get("devices")?.asJsonArray?.add(deviceId)
        return signIn(patient, iamRoot)
    }

    /**
     * oauth/signin with a provider's id token (a JWT, whose signature is the provider's and isn't checked here): the patient
     * who linked that account signs in (status 1); a patient with the token's email is offered the link (2, matched_user);
     * anyone else is new (3).
     */
    private fun oauthSignIn(body: JsonObject?, iamRoot: String): Pair<Int, JsonElement> {
        val account = body?.let(::oauthAccount) ?: return 400 to error("INVALID_ID_TOKEN", "The id token can't be read")
        val patients = records(iamRoot + "patients")
        patients.firstOrNull { p -> p.get("oauth_accounts")?.asJsonArray?.contains(account.first) == true }
            ?.let { return signIn(it, iamRoot) }
        val matched = account.second?.let { email -> patients.firstOrNull { it.str("email").equals(email, ignoreCase = true) } }
        return 200 to item(JsonObject().apply {
            addProperty("status", if (matched != null) 2 else 3)
            if (matched != null) add("matched_user", JsonObject().apply {
                listOf("account_type", "email", "full_name", "phone_country_code", "phone_number").forEach { k -> matched.get(k)?.let { add(k, it) } }
            }) else add("registration", JsonObject().apply {
                addProperty("id", UUID.randomUUID().toString()); addProperty("email", account.second)
                registrations[str("id")!!] = this
            })
        })
    }

    /** A body's provider and id token as the account ("provider:sub") and the token's email. */
    private fun oauthAccount(body: JsonObject): Pair<JsonPrimitive, String?>? {
        val claims = runCatching {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(body.str("id_token")!!.split('.')[1]))).asJsonObject
        }.getOrNull() ?: return null
        return JsonPrimitive(body.str("provider") + ":" + (claims.str("sub") ?: return null)) to claims.str("email")
    }

    /** A sign-in that carries link_sso (provider and id token) links that account to the patient it signs in. */
    private fun linkSso(patient: JsonObject, body: JsonObject?) {
        val account = body?.get("link_sso")?.asObjOrNull()?.let(::oauthAccount) ?: return
        val accounts = patient.get("oauth_accounts")?.asJsonArray ?: JsonArray().also { patient.add("oauth_accounts", it) }
        if (!accounts.contains(account.first)) accounts.add(account.first)
    }

    private fun signIn(patient: JsonObject, iamRoot: String): Pair<Int, JsonElement> {
        val accountId = patient.str("id")!!.toInt()
        val userId = patient.str("user_id")?.toIntOrNull() ?: accountId
        // The consult service knows the same patient, under the uuid its realtime channel group uses.
        val consultRoot = iamRoot.removeSuffix("iam/") + "teleconsult/patients"
        val consultPatients = store.getOrPut(consultRoot) { JsonArray() }.asJsonArray
        if (recordAt("$consultRoot/$accountId") == null) {
            consultPatients.add(patient.deepCopy().apply { addProperty("user_uuid", "user-$userId") })
        }
        return 200 to item(JsonObject().apply {
            addProperty("status", 1)
            add("token", newSession(userId, accountId))
            add("user", JsonObject().apply { addProperty("id", userId); addProperty("account_id", accountId) })
        })
    }

    private fun refresh(refreshToken: String?): Pair<Int, JsonElement> {
        val old = sessions.values.firstOrNull { it.refreshToken == refreshToken }
            ?: return 401 to error("REFRESH_TOKEN_INVALID", "Sign in again")
        sessions.values.removeAll { it.refreshToken == refreshToken }
        return 200 to item(JsonObject().apply { add("token", newSession(old.userId, old.accountId)) })
    }

    private fun newSession(userId: Int, accountId: Int): JsonObject {
        val access = "at-" + UUID.randomUUID()
        val refresh = "rt-" + UUID.randomUUID()
        sessions[access] = Session(userId, accountId, refresh, System.currentTimeMillis() + ACCESS_TOKEN_MILLIS)
        return JsonObject().apply {
            addProperty("access_token", access)
            addProperty("refresh_token", refresh)
            addProperty("required_password_change", false)
        }
    }

    /** Lets a test see the app refresh: the session's access token stops being valid. */
    fun expireAccessTokens() = synchronized(this) { sessions.keys.toList().forEach { sessions.remove(it) } }
    // endregion

    /**
     * The last consult (teleconsult/consults) of the patient that [path] names (.../patients/{id}/...) whose status is one of
     * [statuses] ("0,4") and whose records named in [with] (for_patient, doctor) have the ids asked for (null: any).
     */
    private fun lastConsult(path: String, statuses: String, with: Map<String, String?> = emptyMap()): JsonElement =
        records(path.substringBefore("/patients/") + "/consults", mapOf("status[]" to statuses)).lastOrNull { c ->
            (with + ("patient" to path.substringAfter("/patients/").substringBefore('/'))).all { (k, id) -> id == null || c.get(k)?.asObjOrNull()?.str("id") == id }
        } ?: JsonNull.INSTANCE

    /** The file info of [pdf] as file [id] of [files], whose original_path serves it (it is kept in [fileContents]). */
    private fun servedPdf(files: String, id: String, name: String, pdf: ByteArray): JsonObject {
        fileContents["$files/$id/content"] = pdf
        return JsonObject().apply {
            addProperty("id", id); addProperty("name", name); addProperty("extension", "pdf"); addProperty("mime", "application/pdf"); addProperty("size", pdf.size)
            addProperty("original_path", "$baseUrl$files/$id/content")
        }
    }

    /** An estimate changes nothing: it prices what was asked at the stored price (the fee stored at the path it estimates, as a GET of it reads), with nothing added or taken off. */
    private fun estimate(path: String, body: JsonElement?): JsonObject =
        (store[parentOf(path)]?.asObjOrNull() ?: recordAt(parentOf(path)))?.deepCopy() ?: body?.asObjOrNull()?.deepCopy() ?: JsonObject()

    // region answers worked out from the store
    /** An invite code is good when it is a patient's referral code (promotion/{patient}/promotion-info). */
    private fun verifyReferral(root: String, code: String?): Pair<Int, JsonElement> {
        val patientCode = store.entries.any { (k, v) ->
            k.startsWith(root) && k.endsWith("/promotion-info") && v.asObjOrNull()?.str("referral_code").equals(code, ignoreCase = true)
        }
        if (!patientCode && referralProgram(root, code) == null) return 400 to error("REFERRAL_CODE_INVALID", "The referral code is not valid")
        return 200 to item(JsonObject().apply { addProperty("referral_code", code) })
    }

    /** The referral program (promotion/referral-programs) whose code is [code]. */
    private fun referralProgram(promotion: String, code: String?): JsonObject? =
        records(promotion + "referral-programs").firstOrNull { it.str("code").equals(code, ignoreCase = true) }

    /**
     * global-search/search: the doctors, clinics, products and services (those of `types`, all when none) with a
     * string field that holds the query, narrowed by the filters ("doctor.gender": the record's gender), each section
     * as {"order", "data": [{"category", "<kind>": record}]} from offset to limit.
     */
    private fun globalSearch(root: String, body: JsonObject): JsonObject {
        val query = body.str("query").orEmpty().trim().lowercase()
        val types = body.get("types")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }?.takeIf { it.isNotEmpty() } ?: SEARCHED.keys.toList()
        val filters = body.get("filters")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { it.asObjOrNull() }.orEmpty()
        val offset = body.get("offset")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
        val limit = body.get("limit")?.takeIf { it.isJsonPrimitive }?.asInt ?: Int.MAX_VALUE
        return JsonObject().apply {
            types.filter { it in SEARCHED }.forEachIndexed { i, type ->
                val (collection, kind) = SEARCHED.getValue(type)
                val found = records(root + collection).filter { rec ->
                    (query.isEmpty() || strings(rec).any { it.lowercase().contains(query) }) && filters.all { f ->
                        val field = f.str("field").orEmpty()
                        !field.startsWith("$kind.") || f.str("value") in valuesAt(rec, field.removePrefix("$kind.").split('.'))
                    }
                }
                add(type, JsonObject().apply {
                    addProperty("order", i + 1)
                    add("data", JsonArray().apply {
                        found.drop(offset).take(limit).forEach { add(JsonObject().apply { addProperty("category", kind); add(kind, it) }) }
                    })
                })
            }
        }
    }

    private fun strings(e: JsonElement): List<String> = when {
        e.isJsonPrimitive && e.asJsonPrimitive.isString -> listOf(e.asString)
        e.isJsonArray -> e.asJsonArray.flatMap(::strings)
        e.isJsonObject -> e.asJsonObject.entrySet().flatMap { strings(it.value) }
        else -> emptyList()
    }

    private fun valuesAt(e: JsonElement?, fields: List<String>): List<String> = when {
        e == null || e.isJsonNull -> emptyList()
        e.isJsonArray -> e.asJsonArray.flatMap { valuesAt(it, fields) }
        fields.isEmpty() -> if (e.isJsonPrimitive) listOf(e.asString) else emptyList()
        else -> valuesAt(e.asObjOrNull()?.get(fields.first()), fields.drop(1))
    }

    /**
     * redemption-codes/redeem: the code's package benefits become the patient's coupons (promotion/coupons), answered
     * as that list; an unknown code is REDEMPTION_CODE_NOT_FOUND, one the patient has redeemed REDEMPTION_CODE_EXCEEDED.
     */
    private fun redeem(codes: String, code: String, session: Session?): Pair<Int, JsonElement> {
        val rec = recordAt("$codes/$code") ?: return 404 to error("REDEMPTION_CODE_NOT_FOUND", "The code is not valid")
        val redeemedBy = rec.get("redeemed_by")?.asJsonArray ?: JsonArray().also { rec.add("redeemed_by", it) }
        val patient = JsonPrimitive(session?.accountId ?: 0)
        if (redeemedBy.contains(patient)) return 400 to error("REDEMPTION_CODE_EXCEEDED", "You have already redeemed this code")
        redeemedBy.add(patient)
        val benefits = rec.get("package_redemption")?.asObjOrNull()?.get("benefits")?.asJsonArray ?: JsonArray()
        val coupons = store.getOrPut(parentOf(codes) + "/coupons") { JsonArray() }.asJsonArray
        benefits.forEach { b -> if (coupons.none { it.asObjOrNull()?.str("id") == b.asObjOrNull()?.str("id") }) coupons.add(b.deepCopy()) }
        return 200 to list(benefits, emptyMap())
    }

    /** PUT omron/subscription keeps the patient's subscription with the doctor (one per pair) and answers its type. */
    private fun subscribe(omron: String, body: JsonObject): JsonElement {
        val subscriptions = store.getOrPut("$omron/subscriptions") { JsonArray() }.asJsonArray
        subscriptions.removeAll { s -> s.asObjOrNull()?.let { it.str("patient_id") == body.str("patient_id") && it.str("doctor_id") == body.str("doctor_id") } == true }
        addRecord(subscriptions, body.deepCopy())
        return JsonPrimitive(body.str("subscription").orEmpty())
    }

    /**
     * consults/estimate-fee: the fee setting of the service asked for (teleconsult/services/{id}), else of the doctor
     * (teleconsult/doctors/{id}), priced: the fixed fee, the priority fee when asked for, and the surcharge; the points of
     * the patient [accountId], when asked for, pay what they can of it (LoyaltyPoints.kt).
     */
    private fun estimateConsult(teleconsult: String, body: JsonObject, accountId: Int?): JsonObject {
        val priced = body.str("service_id")?.let { recordAt("$teleconsult/services/$it") }
            ?: body.str("doctor_id")?.let { recordAt("$teleconsult/doctors/$it") }
        val fees = priced?.get("fee_setting")?.asObjOrNull()?.deepCopy() ?: JsonObject()
        val total = fees.decimal("fixed_fee") + fees.decimal("surcharge") + if (body.get("is_priority")?.asBoolean == true) fees.decimal("priority_queue_fee") else BigDecimal.ZERO
        return JsonObject().apply {
            add("fee_setting", fees)
            add("estimated_fee", JsonObject().apply {
                addProperty("subtotal", total)
                addProperty("discount", 0)
                addProperty("total", total)
                addProperty("amount_authorized", total)
            })
        }.also { estimate ->
            if (body.get("use_points")?.asBoolean == true) usePoints(estimate, store[teleconsult.removeSuffix("teleconsult") + "promotion/$accountId/membership"]?.asObjOrNull(),
                store[teleconsult.removeSuffix("teleconsult") + "promotion/points-rates"]?.asObjOrNull())
        }
    }

    /**
     * A payment [body] to [path] with the wallet, the payment source of type manapay that it names: refused (402, as the
     * services word it, INSUFFICIENT_FUNDS) when it charges more than the balance, else its charge is taken off. Null when paid.
     */
    private fun payFromWallet(path: String, body: JsonObject?, accountId: Int?): Pair<Int, JsonElement>? {
        val sent = body?.str("payment_source_id") ?: return null
        val wallet = records("manapay/payment-sources").firstOrNull { it.str("type") == "manapay" && (it.str("id") == sent || it["manapay"]?.asObjOrNull()?.str("id") == sent) }
            ?.get("manapay")?.asObjOrNull() ?: return null
        val due = charge(path, body, accountId)
        if (due > wallet.decimal("balance")) return 402 to error("INSUFFICIENT_FUNDS", "You don't have enough balance")
        credit(wallet, "-$due")
        return null
    }

    /** The unpaid invoices of the patient [accountId] that paying what is due ([path], invoice/patients/pay-due-invoices) pays. */
    private fun dueInvoices(path: String, accountId: Int?) = records(parentOf(path) + "/invoices", mapOf("status" to "payment_due", "patient_id" to "$accountId"))

    /** A placed request's estimate: it names its choices in its extra_data (priority 1, use_points), the estimate's is_priority and use_points. */
    private fun placedEstimate(path: String, body: JsonObject, accountId: Int?) = estimateConsult(path.substringBefore("/patients/"), body.get("extra_data")?.asObjOrNull().let { extra -> body.deepCopy().apply {
        addProperty("is_priority", extra?.get("priority")?.asInt == 1)
        addProperty("use_points", extra?.get("use_points")?.asBoolean == true)
    } }, accountId)

    /**
     * What the payment [body] to [path] charges, atomic as a wallet's balance: the total of the estimate of what it places (a
     * marketplace order, a prescription order, a consult request), else of the bill it pays: invoices' amounts due (kept atomic),
     * a lab result's opinion fee, a POS's total or a memo's amount.
     */
    private fun charge(path: String, body: JsonObject, accountId: Int?): BigDecimal {
        val bill = recordAt(parentOf(path))
        if (path.contains("invoice/patients/"))
            return (if (path.endsWith("pay-due-invoices")) dueInvoices(path, accountId) else listOfNotNull(bill)).sumOf { it.decimal("amount_due") }
        return (when (path.substringAfterLast('/')) {
            "orders" -> marketplaceEstimate(store[path.removeSuffix("orders") + "products"] as? JsonArray, store[path.removeSuffix("orders") + "shipping-prices"]?.asObjOrNull(), body).decimal("total")
            "prescription-orders" -> recordAt(path.substringBefore("prescription/") + "prescription/prescriptions/${body.str("prescription_id")}")?.let { prescriptionEstimate(it, body).decimal("total") }
            "consults", "pool" -> placedEstimate(path, body, accountId)["estimated_fee"].asJsonObject.decimal("total")
            "payment" -> bill?.get("professional_advice")?.asObjOrNull()?.decimal("fee")
            else -> (bill?.str("total") ?: bill?.str("amount"))?.toBigDecimalOrNull()
        } ?: BigDecimal.ZERO).movePointRight(2)
    }

    /**
     * days/timetables of doctors/{d}/clinics/{c}: the slots of the weekly hours stored at doctors/{d}/clinics/{c}/hours
     * (ISO weekdays, from, to), each as long as the appointment type asked for, in the clinic's time zone, between start_at
     * and end_at (epoch seconds), neither past nor booked (a booking's doctor_timetable_id is the slot's id: its start in
     * epoch minutes). days answers one record per day that has a slot, timetables the slots.
     */
    private fun timetables(doctorClinic: String, query: Map<String, String>, byDay: Boolean): JsonArray {
        val answer = JsonArray()
        val hours = store["$doctorClinic/hours"]?.asObjOrNull() ?: return answer
        val appointment = doctorClinic.substringBefore("v1.3/")
        val clinic = findById("clinics", doctorClinic.substringAfterLast('/'))
        val zone = java.time.ZoneId.of(clinic?.str("time_zone") ?: "UTC")
        val type = query["appointment_type_id"]?.let { recordAt(appointment + "v1.3/appointment-types/$it") }
        val minutes = type?.str("duration")?.toLongOrNull() ?: 30
        val doctorId = doctorClinic.split('/').let { it[it.size - 3] }
        val booked = store.keys.filter { Regex(".*appointment/v1.4/patients/[^/]+/appointments").matches(it) }.flatMap(::records)
            .filter { it.str("referred_doctor_id") == doctorId }.mapNotNull { it.str("doctor_timetable_id") }.toSet()
        val now = java.time.Instant.now()
        val from = java.time.Instant.ofEpochSecond(query["start_at"]?.toLongOrNull() ?: now.epochSecond)
        val to = java.time.Instant.ofEpochSecond(query["end_at"]?.toLongOrNull() ?: (from.epochSecond + 14 * 86400))
        val weekdays = hours.get("weekdays")?.asJsonArray?.map { it.asInt }.orEmpty()
        val utc = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(java.time.ZoneOffset.UTC)
        val clock = java.time.format.DateTimeFormatter.ofPattern("h:mma", java.util.Locale.US)
        var day = from.atZone(zone).toLocalDate()
        while (!day.atStartOfDay(zone).toInstant().isAfter(to)) {
            val slots = JsonArray()
            if (day.dayOfWeek.value in weekdays) {
                var start = day.atTime(java.time.LocalTime.parse(hours.str("from")))
                val end = day.atTime(java.time.LocalTime.parse(hours.str("to")))
                while (!start.plusMinutes(minutes).isAfter(end)) {
                    val at = start.atZone(zone).toInstant()
                    val id = "${at.epochSecond / 60}"
                    if (at.isAfter(now) && !at.isBefore(from) && at.isBefore(to) && id !in booked) slots.add(JsonObject().apply {
                        addProperty("id", id.toInt())
                        addProperty("doctor_id", doctorId.toIntOrNull())
                        addProperty("clinic_id", clinic?.str("id")?.toIntOrNull())
                        addProperty("clinic_tz_offset", zone.id)
                        addProperty("date", day.atStartOfDay(zone).toEpochSecond())
                        addProperty("start_at", clock.format(start))
                        addProperty("end_at", clock.format(start.plusMinutes(minutes)))
                        addProperty("start_at_utc", utc.format(at))
                        addProperty("end_at_utc", utc.format(at.plusSeconds(minutes * 60)))
                        type?.let { add("appointment_type", it) }
                    })
                    start = start.plusMinutes(minutes)
                }
            }
            if (byDay) slots.firstOrNull()?.let { answer.add(it) } else slots.forEach(answer::add)
            day = day.plusDays(1)
        }
        return answer
    }

    /** The open slot [slotId] (its start in epoch minutes) of [doctor] at [clinic] for the visit type [type], under the [appointment] service. */
    private fun slotOf(appointment: String, doctor: String?, clinic: String?, type: String?, slotId: String?): JsonObject? {
        val start = slotId?.toLongOrNull()?.times(60) ?: return null
        return timetables("${appointment}v1.3/doctors/$doctor/clinics/$clinic", mapOf("start_at" to "$start", "end_at" to "${start + 1}") +
            listOfNotNull(type?.let { "appointment_type_id" to it }), false).firstOrNull()?.asObjOrNull()
    }

    /** estimate-appointment-fee: the booking fee of the visit type asked for (appointment-types), with no tax, discount or points. */
    private fun estimateAppointment(types: String, query: Map<String, String>): JsonObject {
        val type = query["appointment_type_id"]?.let { recordAt("$types/$it") }
        val fee = type?.decimal("booking_fee") ?: BigDecimal.ZERO
        return JsonObject().apply {
            addProperty("booking_fee", fee)
            addProperty("currency_code", type?.str("currency_code") ?: "SGD")
            addProperty("discount", 0)
            addProperty("surcharge", 0)
            addProperty("has_tax", false)
            addProperty("tax", 0)
            addProperty("total", fee)
            addProperty("loyalty_redemption_amount", 0)
            addProperty("loyalty_redemption_points", 0)
        }
    }
    // endregion

    /** A missing record's error names its kind, as the services do: employees/{id} gives EMPLOYEE_NOT_FOUND. */
    private fun notFoundId(path: String) =
        parentOf(path).substringAfterLast('/').removeSuffix("s").uppercase().replace('-', '_').ifEmpty { "RECORD" } + "_NOT_FOUND"

    private fun item(data: JsonElement) = JsonObject().apply { add("data", data) }

    private fun list(all: JsonArray, query: Map<String, String>): JsonObject {
        val size = (query["page_size"] ?: query["per_page"] ?: query["limit"])?.toIntOrNull()?.takeIf { it > 0 } ?: maxOf(all.size(), 1)
        val page = query["page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val pages = maxOf((all.size() + size - 1) / size, 1)
        val pagination = JsonObject().apply {
            addProperty("page", page)
            addProperty("pages", pages)
            addProperty("total", all.size())
        }
        return JsonObject().apply {
            add("data", JsonArray().apply { all.drop((page - 1) * size).take(size).forEach(::add) })
            add("meta", JsonObject().apply { add("pagination", pagination) })
            add("pagination", pagination)
        }
    }

    /** An error as the services send it and the app reads it (ObjectItem<CommonError>, MaNaPayService.ErrorBody): data{id, message}. */
    private fun error(id: String, message: String) = item(JsonObject().apply {
        addProperty("id", id)
        addProperty("message", message)
    })

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.contains('=') }
        .groupBy({ URLDecoder.decode(it.substringBefore('='), "UTF-8") }, { URLDecoder.decode(it.substringAfter('='), "UTF-8") })
        .mapValues { it.value.joinToString(",") }

    private fun JsonElement.asObjOrNull() = this as? JsonObject

    private fun String.looksLikeId() = isNotEmpty() && (all { it.isDigit() } || runCatching { UUID.fromString(this) }.isSuccess)

    /** How a service answers, as the return type of its Retrofit method declares. */
    enum class Shape {
        /** `{"data": ...}` (a list with `meta.pagination`): ObjectItem, ObjectList, ObjectRecords, ObjItem, ObjList. */
        DATA,
        /** The entity or list itself (`Single<ConfirmedAppt>`, `Single<List<ApptType>>`, a file's JSON). */
        BARE,
        /** `{"limit", "offset", "results": [...]}`: ObjectListV2. */
        RESULTS,
    }

    companion object {
        /**
         * The services' answer shapes, as their Retrofit interfaces declare them: "METHOD path" (the service folder of
         * its base URL first; `*` any method or one segment, `**` the rest, `a|b` either) to its shape. The first row
         * that matches wins; a path no row names answers in the data envelope. The dev bundle's `dev/` is left off.
         */
        val SHAPES: List<Pair<String, Shape>> = listOf(
            // Config hosting and Firestore documents (ConfigService, the Remote Config and Firestore stand-ins).
            "* **.json" to Shape.BARE,
            // ArticleService: the posts as the article site sends them.
            "* article/**" to Shape.BARE,
            // HealthSummaryService.vitalManagement: VitalManagementInfo.
            "GET health-summary/patients/*/vital-management" to Shape.BARE,
            // LabResultService.getInstructionNote: Single<InstructionNote>.
            "GET lab/patients/*/instruction/*" to Shape.BARE,
            // FileService.uploadFile*/getFileInfo: Single<ConsultMedia>, Media (getMyFiles is an ObjectList).
            "POST file/files" to Shape.BARE,
            "GET file/files/*/info" to Shape.BARE,
            // ApptService: the counts, the fee estimate, a booking, arrival and the queue are in the envelope;
            // the list is an ObjectListV2; an appointment, its invoice, reschedule, cancel, photos, days, time slots,
            // reasons and visit types are bare.
            "GET appointment/v1.3/me/appointments/count|queue-counter" to Shape.DATA,
            "GET appointment/v1.3/me/appointments/list" to Shape.RESULTS,
            "GET appointment/v1.3/me/appointments/*" to Shape.BARE,
            "GET appointment/v1.3/me/appointments/*/invoice" to Shape.BARE,
            "POST appointment/v1.3/me/appointments/*/reschedule|cancel|send-copy-invoice" to Shape.BARE,
            "POST appointment/v1.4/patients/*/appointments/*/reschedule" to Shape.BARE,
            "* appointment/v1.3/files/**" to Shape.BARE,
            "* appointment/v1.3/files" to Shape.BARE,
            "GET appointment/v1.3/doctors/*/clinics/*/days|timetables" to Shape.BARE,
            "GET appointment/v1.3/doctors/*/clinics/*/timetables/earliest" to Shape.BARE,
            "GET appointment/v1.3/timetables/earliest" to Shape.BARE,
            "GET appointment/v1.3/appointment-reasons|house-call-reasons|appointment-types" to Shape.BARE,
            // ForumService.getUserRandom: RandomForumUserProfile.
            "GET forum/users/random" to Shape.BARE,
        )

        /**
         * Paths (resolved: `me` is the user's id) that their services read as one object (an ObjectItem) rather than
         * a list: a user's settings, counts and profiles, which exist, empty, before anything is set.
         */
        val OBJECTS = listOf(
            "iam/users/settings", "iam/users/preferences/locale",
            "teleconsult/patients/*/consults/stats", "teleconsult/patients/*/unread-messages", "teleconsult/configs/system-fee",
            "lab/patients/*/unread-instructions-count", "lab/patients/*/unread-lab-results-count",
            "promotion/*/membership", "promotion/*/membership/estimate-points", "promotion/*/promotion-info",
            "invoice/patients/transactions/filters", "invoice/patients/transactions/stats",
            "manapay/manapay", "noti/profile", "marketplace/customers/delivery-info",
            "health-summary/health-data-sharing/check-sharing", "omron/doctors/*/fees",
        )

        /** Collections whose records a path names by a key other than id or slug (redemption-codes/{code}, invoices/{number}, lab-results/{report id}). */
        val KEYED = mapOf("redemption-codes" to "code", "invoices" to "invoice_number", "lab-results" to "lab_report_id", "instruction" to "lab_report_id")

        /** What global-search/search looks in: a type to its collection and the kind of its results. */
        val SEARCHED = linkedMapOf(
            "doctors" to ("iam/doctors" to "doctor"),
            "clinics" to ("iam/clinics" to "clinic"),
            "products" to ("marketplace/products" to "product"),
            "services" to ("mana-search/services" to "service"),
        )

        /** The shape of the answer to [method] on [rawPath], by [SHAPES]. */
        fun shapeOf(method: String, rawPath: String): Shape {
            val path = rawPath.trim('/').removePrefix("dev/").split('/')
            return SHAPES.firstOrNull { (rule, _) ->
                val (m, p) = rule.split(' ', limit = 2)
                (m == "*" || m == method) && matches(p.split('/'), path)
            }?.second ?: Shape.DATA
        }

        private fun matches(pattern: List<String>, path: List<String>): Boolean {
            val head = pattern.firstOrNull() ?: return path.isEmpty()
            if (head.startsWith("**")) return path.isNotEmpty() && path.last().endsWith(head.removePrefix("**"))
            val seg = path.firstOrNull() ?: return false
            return (head == "*" || seg in head.split('|')) && matches(pattern.drop(1), path.drop(1))
        }

        /** The one code that signs any phone in. */
        const val FIXED_OTP = "123456"
        const val SEED_DIR = "stubs/standin/backend/seed"
        const val ENV_ASSET = "src/main/assets/env/all_env.json"
        private const val ACCESS_TOKEN_MILLIS = 60 * 60 * 1000L

        /** The port is the one the app's env asset names, so the two can't disagree. */
        fun portFromEnvAsset(asset: File = File(ENV_ASSET)): Int =
            URI(JsonParser.parseString(asset.readText()).asJsonObject["data"].asJsonArray[0].asJsonObject["iam_url"].asString).port

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer(logRequests = true).start()
            println("Stand-in backend on ${server.baseUrl} (sign-in OTP $FIXED_OTP)")
            Thread.currentThread().join()
        }
    }
}

/** A record's value under [key] as text, if it is a plain value. */
internal fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

/** A record's amount under [key], 0 where it has none. */
internal fun JsonObject.decimal(key: String): BigDecimal = str(key)?.toBigDecimalOrNull() ?: BigDecimal.ZERO
