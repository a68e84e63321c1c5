package com.galvoro.evrovik.usecase

/** Result of checking an e-mail address: locally (required, format) or by the server (already used). */
enum class EmailCheckingStatus {
    STATUS_LOCAL_REQUIRE,
    STATUS_LOCAL_FORMAT_INVALID,
    STATUS_LOCAL_FORMAT_VALID,
    STATUS_REMOTE_EXISTS,
}
