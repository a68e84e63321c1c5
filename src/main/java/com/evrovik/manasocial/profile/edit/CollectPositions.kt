package com.evrovik.manasocial.profile.edit

import kotlinx.coroutines.flow.drop

/**
 * Observes position list changes, skipping the current value.
 */
internal suspend fun UpsertWorkExpVMImpl.collectPositions() {
    // drop(1) discards the first emitted value, so the collector only sees later changes.
    _positions
        .drop(1)
        .collect(positionsCollector())
}
