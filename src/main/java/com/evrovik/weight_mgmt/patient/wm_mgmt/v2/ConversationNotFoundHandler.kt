/*
 * Resumes a suspended caller from an error callback: an error whose "error_code" entry equals
 * CONVERSATION_NOT_FOUND resumes it normally with Unit, and any other error resumes it with that
 * exception.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import com.galvoro.core.mvvm.getInternalServerError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ConversationNotFoundHandler constructor(
    private val continuation: Continuation<Unit>
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // A missing conversation is not treated as a failure
        if (error.getInternalServerError(setOf("error_code")).find { it.key == "error_code" }?.text?.equals("CONVERSATION_NOT_FOUND") == true) {
            continuation.resume(Unit)
        } else {
            // The suspended caller then throws this same error.
            continuation.resumeWithException(error)
        }
    }
}
