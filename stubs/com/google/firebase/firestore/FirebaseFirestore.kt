// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): there is no Firestore
// server, so a document is read as the JSON file `<collection>/<document>.json` under the app's config host
// (R.string.evrovik_config_api_url, which the backend stand-in in stubs/standin/backend serves). A document the
// host doesn't have, or no FirebaseApp, reads as missing (exists() false, every field null) and callers fall back
// to what they show without it.
package com.google.firebase.firestore

import android.content.Context
import com.galvoro.evrovik.R
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class FirebaseFirestore private constructor() {
    fun collection(collectionPath: String): CollectionReference = CollectionReference(collectionPath)

    companion object {
        private val shared by lazy { FirebaseFirestore() }
        internal val reads = Executors.newCachedThreadPool { Thread(it, "firestore-read").apply { isDaemon = true } }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}

class CollectionReference internal constructor(val path: String) {
    fun document(documentPath: String): DocumentReference = DocumentReference("$path/$documentPath")
}

class DocumentReference internal constructor(val path: String) {
    fun get(): Task<DocumentSnapshot> = Tasks.call(FirebaseFirestore.reads) {
        val fields = runCatching { readConfigHost(FirebaseApp.getInstance().applicationContext, path) as? JsonObject }.getOrNull()
        DocumentSnapshot(path, fields)
    }
}

/** The JSON at `<path>.json` on the app's config host, or null when the host doesn't answer it (Remote Config reads here too). */
internal fun readConfigHost(context: Context, path: String): JsonElement? = runCatching {
    val connection = URL(context.getString(R.string.evrovik_config_api_url).trimEnd('/') + "/$path.json").openConnection() as HttpURLConnection
    try {
        if (connection.responseCode != 200) null else JsonParser.parseString(connection.inputStream.reader().readText())
    } finally {
        connection.disconnect()
    }
}.getOrNull()

class DocumentSnapshot internal constructor(val path: String, private val fields: JsonObject? = null) {
    fun exists(): Boolean = fields != null

    fun <T> get(field: String, valueType: Class<T>): T? = fields?.get(field)?.let { Gson().fromJson(it, valueType) }
}
