/*
 * Combines popular keywords with suggested clinics, skips the first combined value (made once both
 * flows have emitted) and hands later values to the view model's collector.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop

suspend fun GlobalSearchV2RootVM.observePopularAndClinics() {
    combine(
        _popularKeywords,
        _suggestClinics,
        transform = popularAndClinicsCombiner()
    ).drop(count = 1)
        .collect(popularAndClinicsCollector())
}
