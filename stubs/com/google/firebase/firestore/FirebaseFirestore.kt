// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): there is no Firestore
// server, so a document read completes at once as missing (exists() false, every field null) and callers
// fall back to what they show without it.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {
    fun collection(collectionPath: String): CollectionReference = CollectionReference(collectionPath)

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}

class CollectionReference internal constructor(val path: String) {
    fun document(documentPath: String): DocumentReference = DocumentReference("$path/$documentPath")
}

class DocumentReference internal constructor(val path: String) {
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(path))
}

class DocumentSnapshot internal constructor(val path: String) {
    fun exists(): Boolean = false

    fun <T> get(field: String, valueType: Class<T>): T? = null
}
