/*
 * Maps each progress number to true when it is below 1, forwarding the result downstream.
 */
package com.evrovik.manasocial.health_topics

import kotlinx.coroutines.flow.FlowCollector

internal class ProgressBelowOneCollector(
    private val collector: FlowCollector<Boolean?>,
) : FlowCollector<Number?> {
    override suspend fun emit(value: Number?) {
        collector.emit(value!!.toFloat() < 1f)
    }
}
