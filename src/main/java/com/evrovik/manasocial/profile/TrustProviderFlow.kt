package com.evrovik.manasocial.profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets trust on a doctor account and rebuilds the overview rows before notifying collectors.
 */
public suspend fun SocialProfileVMImpl.trustProviderFlow(
    collector: FlowCollector<Unit>,
    doctorId: Int,
    isTrusted: Boolean,
) {
    socialProvider.doTrustAccount(doctorId, isTrusted)
    // Runs after the trust call; if either throws, nothing is emitted.
    buildOverviewRows()
    collector.emit(Unit)
}
