package com.evrovik.localdatasource

/**
 * Where IDataSource.getItem reads from: the local store, the remote service, or either.
 */
enum class DSSource {
    LOCAL,
    REMOTE,
    UNCONFINED
}
