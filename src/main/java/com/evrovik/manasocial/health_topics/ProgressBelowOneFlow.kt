/*
 * Turns a stream of progress numbers into below-one flags by wrapping each downstream collector in
 * ProgressBelowOneCollector.
 */
package com.evrovik.manasocial.health_topics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressBelowOneFlow(
    private val source: Flow<Number?>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(ProgressBelowOneCollector(collector))
    }
}
