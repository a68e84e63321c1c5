package com.galvoro.core.util

object RestApiUtil {

    /**
     * Base of the error bodies the services declare; each subclass reads its own message key.
     */
    open class ErrorMessage {
        open fun getErrorMessage(): String? = null
    }
}
