/*
 * Unchecked exception that replaces a null message with an empty string.
 */
package com.galvoro.core.data.remote

class ServerErrException(msg: String?) : RuntimeException(msg ?: "")
