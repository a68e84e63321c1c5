package com.galvoro.core.util.exception

/**
 * The token was refreshed but the retried request was refused again.
 */
class RefreshTokenFailedException(message: String) : IllegalStateException(message)
