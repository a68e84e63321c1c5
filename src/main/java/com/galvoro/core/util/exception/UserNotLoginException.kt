package com.galvoro.core.util.exception

/**
 * A request asked for authentication while no user is logged in.
 */
class UserNotLoginException(message: String) : IllegalStateException(message)
