package com.galvoro.chat.v2.ui.consult

import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Loads the first page of consults and the unhandled request in parallel and emits both results. */
internal fun ChatConsultGroupsVM.firstPage(): Flow<List<Unit>> =
    flow {
        emit(
            coroutineScope {
                // awaitAll throws if either call fails, so nothing is emitted then; results keep
                // argument order.
                awaitAll(
                    vAsync { consultDataSourceV2.callFromStart() },
                    vAsync { executeGetUnhandledRequest() },
                )
            }
        )
    }
