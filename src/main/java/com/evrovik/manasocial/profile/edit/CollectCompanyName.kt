package com.evrovik.manasocial.profile.edit

import kotlinx.coroutines.flow.drop

/**
 * Observes company name changes, skipping the current value.
 */
internal suspend fun UpsertWorkExpVMImpl.collectCompanyName() {
    // drop(1) discards the first emitted value, so the collector only sees later changes.
    _companyName
        .drop(1)
        .collect(companyNameCollector())
}
