/*
 * Shortcut helpers that fill in defaults when fetchKeyV2 returns null.
 */
@file:JvmName("FirebaseDataCenterKt")

package com.galvoro.evrovik.data.firebase

suspend fun IFirebaseDataCenter.fetchSupportedMarket(): List<String> {
    return fetchKeyV2(CountriesSupportedMarket) ?: emptyList()
}

suspend fun IFirebaseDataCenter.fetchTimeIntervalSwitchMarket(): Long {
    // Default is 86400 when no source gives a value.
    return fetchKeyV2(TimeIntervalSwitchMarket) ?: 86400L
}
