// Part of the backend stand-in (StandInServer.kt): what the services work out for the signed-in patient's account rather
// than keep as sent. A wallet transfer takes only the OTP that sign-in takes, and moves its amount between the wallets, as a
// top-up adds to hers, each then in the wallet's history; a deleted card leaves her payment sources; making a card the default marks it so and
// answers it; joining a company makes its employee; a new claim gets the next claim number and is pending, the employee's
// against her scheme's item; a Fitbit code exchange links the account; an AI thread's message is kept and answered as a
// thread message; a logged weight or height works the BMI out again; a monitoring subscription makes its doctor the patient's
// monitoring doctor (a patient without one has an inactive Omron record); a patient's
// weight-management-plan is her plan; the trusted-network search finds her trusted doctors; a birth date is kept as the iam service gives it; following a social profile is
// kept in the user's followings, and every profile answered carries its viewer for the user; search terms pick the
// records that hold them.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * The answer the service works out for [method] on [path] (`me` resolved) for the patient [accountId], or null when the
 * store answers it. Some calls are also kept as the store keeps them: their work is done here and null answered.
 */
internal fun accountWork(store: MutableMap<String, JsonElement>, method: String, path: String, query: Map<String, String>, body: JsonObject?, accountId: Int?): Pair<Int, JsonElement>? {
    val last = path.substringAfterLast('/')
    val parent = path.substringBeforeLast('/', "")
    // An iam birth date, sent as yyyy-MM-dd, is kept as the service gives it (IamPatient reads yyyy-MM-dd'T'HH:mm:ss).
    if (path.contains("iam/")) body?.str("date_of_birth")?.takeIf { it.length == 10 }?.let { body.addProperty("date_of_birth", "${it}T00:00:00Z") }
    when {
        // A transfer is made only with the code the OTP request sent, as sign-in checks it.
        method == "POST" && path.endsWith("manapay/transfers") && body?.str("otp") != StandInServer.FIXED_OTP ->
            return 400 to errorOf("ERROR_INVALID_OTP", "The OTP is not right")
        // A top-up adds its amount (atomic, as the balance) to the patient's wallet; a transfer moves its amount from her wallet
        // to the receiver's (to_user_id). Both are kept as sent too, and in the wallet's history.
        method == "POST" && path.endsWith("manapay/topups") -> wallet(store, parent, accountId)?.let {
            credit(it, body?.str("amount"))
            walletHistory(store, parent, body, accountId, null)
        }
        method == "POST" && path.endsWith("manapay/transfers") -> {
            wallet(store, parent, accountId)?.let { credit(it, body?.str("amount")?.let { a -> "-$a" }) }
            records(store, "$parent/payment-sources").mapNotNull { it["manapay"] as? JsonObject }.firstOrNull { it.str("user_id") == body?.str("to_user_id") }
                ?.let { credit(it, body?.str("amount")) }
            walletHistory(store, parent, body, accountId, body?.str("to_user_id"))
        }
        // The wallet (GET manapay) is the patient's own, as her payment sources hold it.
        method == "GET" && path.endsWith("manapay/manapay") -> wallet(store, parent, accountId)?.let { return 200 to JsonObject().apply { add("data", it) } }
        // cards/{id}/default makes that card the default one (the others not) and answers it.
        method == "POST" && last == "default" && parent.substringBeforeLast('/').endsWith("manapay/cards") -> {
            val cards = records(store, parent.substringBeforeLast('/'))
            val card = cards.firstOrNull { it.str("id") == parent.substringAfterLast('/') } ?: return 404 to errorOf("CARD_NOT_FOUND", "No card has this id")
            cards.forEach { it.addProperty("is_default", if (it === card) "1" else "0") }
            // Her payment sources, which the wallet lists, hold the same cards.
            records(store, parent.substringBeforeLast('/').removeSuffix("cards") + "payment-sources").filter { it.str("patient_id") == "$accountId" }
                .mapNotNull { it["card"] as? JsonObject }.forEach { it.addProperty("is_default", if (it.str("id") == card.str("id")) "1" else "0") }
            return 200 to JsonObject().apply { add("data", card) }
        }
        // A deleted card (cards/{id}) leaves her payment sources, which the wallet lists, too (the store deletes the card).
        method == "DELETE" && parent.endsWith("manapay/cards") ->
            (store[parent.removeSuffix("cards") + "payment-sources"] as? JsonArray)?.removeAll { ((it as? JsonObject)?.get("card") as? JsonObject)?.str("id") == last }
        // Joining a company makes the patient its employee, active from today (the invitation's answer follows in the store).
        method == "POST" && path.endsWith("manacare/invitations/join") && accountId != null -> {
            val employees = store.getOrPut(path.removeSuffix("invitations/join") + "employees") { JsonArray() }.asJsonArray
            if (employees.none { (it as? JsonObject)?.str("id") == "$accountId" }) employees.add(JsonObject().apply {
                addProperty("id", accountId)
                addProperty("join_state", "active")
                addProperty("is_active", true)
                addProperty("effective_date", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE))
                (store[parent] as? JsonObject)?.get("company")?.let { add("company", it.deepCopy()) }
            })
        }
        // A new claim gets the next claim number (no) and waits for review (pending); it is the signed-in employee's, against
        // the item of her benefit scheme that it names.
        method == "POST" && path.endsWith("manacare/claims") -> body?.takeIf { !it.has("no") }?.let { claim ->
            claim.addProperty("no", (records(store, path).mapNotNull { it.str("no")?.toIntOrNull() }.maxOrNull() ?: 0) + 1)
            claim.addProperty("status", "pending")
            val employee = records(store, path.removeSuffix("claims") + "employees").firstOrNull { it.str("id") == "$accountId" } ?: return@let
            claim.add("employee", employee.deepCopy())
            (employee["benefit_scheme"] as? JsonObject)?.getAsJsonArray("benefit_scheme_items")?.firstOrNull { (it as? JsonObject)?.str("id") == claim.str("benefit_scheme_item_id") }
                ?.let { claim.add("benefit_scheme_item", it.deepCopy()) }
        }
        // The code Fitbit's sign-in gave is exchanged for the link of the patient's Fitbit account, with the scopes the app asks for.
        method == "GET" && path.endsWith("health-summary/fitbit-connect/auth-callback") -> {
            val patient = records(store, path.substringBefore("health-summary/") + "iam/patients").firstOrNull { it.str("id") == "$accountId" }
                ?: return 404 to errorOf("PATIENT_NOT_FOUND", "Sign in first")
            val link = JsonObject().apply {
                addProperty("id", "fb-$accountId")
                addProperty("fitbit_user_id", "FB$accountId")
                addProperty("scope", "activity weight settings profile")
                addProperty("full_name", patient.str("full_name"))
                addProperty("gender", patient.str("gender")?.uppercase())
                addProperty("dob", patient.str("date_of_birth")?.take(10))
                addProperty("updated_at", Instant.now().toString())
            }
            store[parent] = link
            return 200 to JsonObject().apply { add("data", link) }
        }
        // A prompt in the AI thread is kept as the thread's message from the user, and answered as that message.
        method == "POST" && last == "messages" && parent.substringBeforeLast('/').endsWith("ai-agent/threads") -> {
            val messages = store.getOrPut(path) { JsonArray() }.asJsonArray
            val message = JsonObject().apply {
                add("assistant_id", JsonNull.INSTANCE)
                add("content", JsonArray().apply {
                    add(JsonObject().apply { add("text", JsonObject().apply { addProperty("value", body?.str("content")) }); addProperty("type", "text") })
                })
                addProperty("created_at", Instant.now().epochSecond)
                addProperty("id", "msg-${messages.size() + 1}")
                addProperty("object", "thread.message")
                addProperty("role", "user")
                add("run_id", JsonNull.INSTANCE)
                addProperty("thread_id", parent.substringAfterLast('/'))
                add("meta_data", JsonNull.INSTANCE)
            }
            messages.add(message)
            return 200 to JsonObject().apply { add("data", message) }
        }
        // A logged weight or height works the patient's BMI out again from it and her current other one (the vital itself is kept by the store's hook).
        method == "POST" && path.endsWith("health-summary/vitals") && body != null && body.str("type") in setOf("weight", "height") -> {
            val patient = store["$parent/patients/${body.str("patient_id")}"] as? JsonObject
            fun current(type: String) = (if (body.str("type") == type) body.str("value") else patient?.str(type))?.toBigDecimalOrNull()
            val height = current("height")?.takeIf { it.signum() > 0 }?.movePointLeft(2)
            val weight = current("weight")
            if (patient != null && height != null && weight != null) {
                patient.addProperty("bmi", weight.divide(height * height, 1, RoundingMode.HALF_UP))
                patient.add("bmi_updated_at", body["start_at"])
            }
        }
        // A monitoring subscription makes its doctor the patient's monitoring doctor, with its package and currency.
        method == "PUT" && path.endsWith("omron/subscription") -> body?.let { sub ->
            val patient = store.getOrPut("$parent/patients/${sub.str("patient_id")}") {
                JsonObject().apply { addProperty("FirstSubscribeDate", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()); add("Readings", JsonArray()) }
            } as JsonObject
            patient.addProperty("DoctorID", sub.str("doctor_id"))
            patient.addProperty("Subscription", sub.str("subscription"))
            patient.addProperty("Currency", sub.str("currency"))
            patient.addProperty("IsActive", true)
        }
        // Every patient has an Omron record: until she links her Omron account, an inactive one with no readings or subscription.
        method == "GET" && Regex(".*omron/patients/[0-9]+").matches(path) && path !in store ->
            return 200 to JsonObject().apply { add("data", JsonObject().apply { addProperty("IsActive", false); add("Readings", JsonArray()) }) }
        // A patient's weight-management plan is the one her health record names (wgmt_plan).
        method == "GET" && last == "weight-management-plan" && path.contains("health-summary/patients/") -> {
            val root = path.substringBefore("patients/")
            val id = (store[parent] as? JsonObject)?.get("wgmt_plan")?.let { it as? JsonObject }?.str("id")
            val plan = id?.let { store["${root}weight-management-plans/$it"] ?: records(store, "${root}weight-management-plans").firstOrNull { p -> p.str("id") == it } }
                ?: return 404 to errorOf("WMP_NOT_FOUND", "The patient has no weight-management plan")
            return 200 to JsonObject().apply { add("data", plan) }
        }
        // The trusted-network search: the doctors the patient trusts (iam's patients/doctors) that hold the text, each in his own
        // network, from offset to limit.
        method == "GET" && last == "search" && path.contains("mana-search/patients/") -> {
            val found = records(store, path.substringBefore("mana-search/") + "iam/patients/doctors").filter { searchMatch(it, path, "text", query["text"].orEmpty())!! }
            return 200 to JsonObject().apply {
                add("data", JsonArray().apply {
                    found.drop(query["offset"]?.toIntOrNull() ?: 0).take(query["limit"]?.toIntOrNull() ?: Int.MAX_VALUE).forEach { d ->
                        add(JsonObject().apply {
                            listOf("id", "avatar_url", "name", "title", "clinics").forEach { k -> d.get(k)?.let { add(k, it.deepCopy()) } }
                            add("networks", JsonArray().apply { add(d.get("id")) })
                            addProperty("is_available_teleconsult", d.get("is_available_teleconsult")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: true)
                        })
                    }
                })
            }
        }
        // Following (or no longer) a profile is kept in the signed-in user's followings.
        method == "POST" && (last == "follow" || last == "unfollow") && parent.substringBeforeLast('/').endsWith("mana-social/profiles") -> {
            val profiles = parent.substringBeforeLast('/')
            val mine = records(store, profiles).firstOrNull { it.str("account_id") == "$accountId" }?.str("id")
            val followed = records(store, profiles).firstOrNull { it.str("id") == parent.substringAfterLast('/') }
            if (mine != null && followed != null) {
                val followings = store.getOrPut("$profiles/$mine/followings") { JsonArray() }.asJsonArray
                followings.removeAll { (it as? JsonObject)?.str("id") == followed.str("id") }
                if (last == "follow") followings.add(followed.deepCopy().apply { remove("viewer") })
            }
        }
    }
    return null
}

/**
 * [answer] of the social service with every profile in it (a record with a nickname: a post's creator, a follower ...)
 * carrying its viewer for the user [accountId]: whether the user follows it.
 */
internal fun withViewers(store: Map<String, JsonElement>, socialRoot: String, answer: JsonElement, accountId: Int?): JsonElement {
    val mine = records(store, "${socialRoot}profiles").firstOrNull { it.str("account_id") == "$accountId" }?.str("id") ?: return answer
    val followed = records(store, "${socialRoot}profiles/$mine/followings").mapNotNull { it.str("id") }.toSet()
    fun visit(e: JsonElement) {
        when (e) {
            is JsonArray -> e.forEach(::visit)
            is JsonObject -> {
                if (e.has("nickname") && e.has("account_id")) e.add("viewer", ((e["viewer"] as? JsonObject) ?: JsonObject()).apply {
                    addProperty("is_following", e.str("id") in followed)
                    addProperty("profile_id", mine)
                })
                e.entrySet().forEach { visit(it.value) }
            }
            else -> Unit
        }
    }
    return answer.deepCopy().also(::visit)
}

/** Query keys that are a search's text: a record matches when one of its string fields holds it, whatever the case. */
internal val SEARCH_TERMS = setOf("search_term", "text", "search", "keyword")

/**
 * Whether [record] of the collection at [path] matches the query key [key] as a search does ([SEARCH_TERMS], and a
 * company picker's name, which holds the term), or null when [key] is no search term there.
 */
internal fun searchMatch(record: JsonObject, path: String, key: String, term: String): Boolean? {
    val wanted = term.trim().lowercase()
    return when {
        key in SEARCH_TERMS -> wanted.isEmpty() || strings(record).any { it.lowercase().contains(wanted) }
        key == "name" && path.endsWith("iam/companies") -> record.str("name").orEmpty().lowercase().contains(wanted)
        else -> null
    }
}

private fun strings(e: JsonElement): List<String> = when {
    e.isJsonPrimitive && e.asJsonPrimitive.isString -> listOf(e.asString)
    e.isJsonArray -> e.asJsonArray.flatMap(::strings)
    e.isJsonObject -> e.asJsonObject.entrySet().flatMap { strings(it.value) }
    else -> emptyList()
}

/** The wallet (ManaPay) of the patient [accountId] among the payment sources of the manapay service at [manapay]. */
private fun wallet(store: Map<String, JsonElement>, manapay: String, accountId: Int?): JsonObject? =
    records(store, "$manapay/payment-sources").firstOrNull { it.str("patient_id") == "$accountId" && it.str("type") == "manapay" }?.get("manapay") as? JsonObject

/**
 * The top-up [body] of the patient [accountId] (a transfer to the user [toUserId]) in the wallet history that the report service
 * beside [manapay] lists (report/users/manapay-transactions, MaNaPayTransaction): its amount and currency as sent, now, and a
 * transfer's sender and recipient.
 */
private fun walletHistory(store: MutableMap<String, JsonElement>, manapay: String, body: JsonObject?, accountId: Int?, toUserId: String?) {
    val root = manapay.removeSuffix("manapay")
    val patients = records(store, root + "iam/patients")
    fun person(p: JsonObject) = JsonObject().apply {
        listOf("id", "first_name", "last_name").forEach { k -> p[k]?.let { add(k, it) } }
        addProperty("user_id", p.str("user_id") ?: p.str("id"))
    }
    val sender = patients.firstOrNull { it.str("id") == "$accountId" }
    val recipient = toUserId?.let { u -> patients.firstOrNull { (it.str("user_id") ?: it.str("id")) == u } }
    val history = store.getOrPut(root + "report/users/manapay-transactions") { JsonArray() }.asJsonArray
    history.add(JsonObject().apply {
        addProperty("id", "mt-${history.size() + 1}")
        addProperty("type", if (toUserId == null) "topup" else "transfer")
        addProperty("title", if (toUserId == null) "Top up" else "Transfer to ${recipient?.let { listOfNotNull(it.str("first_name"), it.str("last_name")).joinToString(" ") }}")
        listOf("amount", "currency", "message").forEach { k -> body?.get(k)?.let { add(k, it) } }
        addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())
        if (toUserId != null) {
            sender?.let { add("sender", person(it)) }
            recipient?.let { add("recipient", person(it)) }
        }
    })
}

/** Adds [amount] (atomic, signed) to the [wallet]'s balance. */
internal fun credit(wallet: JsonObject, amount: String?) {
    val change = amount?.toBigDecimalOrNull() ?: return
    wallet.addProperty("balance", (wallet.decimal("balance") + change).setScale(0, RoundingMode.HALF_UP))
}

private fun records(store: Map<String, JsonElement>, path: String): List<JsonObject> =
    (store[path] as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty()

private fun errorOf(id: String, message: String) = JsonObject().apply {
    add("data", JsonObject().apply { addProperty("id", id); addProperty("message", message) })
}
