package com.galvoro.chat.v2.ui.consult

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Fetches the unhandled consult request and emits once it is done. */
internal fun ChatConsultGroupsVM.getUnhandledRequest(): Flow<Unit> =
    flow {
        // Emits only after the request finishes; a failure propagates to the collector.
        emit(coroutineScope { executeGetUnhandledRequest() })
    }
