/*
 * Runs getUpcomingApptPatientCoroutine inside a child coroutineScope, then emits the resulting
 * patient list once to the collector.
 */
package com.galvoro.evrovik.ui.home.homenew

import com.galvoro.evrovik.data.model.appointment.InlinePatientInfo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<InlinePatientInfo>>.getUpcomingApptPatientFlow(vm: HomeNewVM) =
    emit(coroutineScope { getUpcomingApptPatientCoroutine(vm) })
