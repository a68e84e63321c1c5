/*
 * Runs updatePatientMeasurementCoroutine in a child scope, then emits Unit once it has completed.
 */
package com.galvoro.evrovik.ui.home.homenew

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.updatePatientMeasurementFlow(vm: HomeNewVM) =
    emit(coroutineScope { updatePatientMeasurementCoroutine(vm) })
