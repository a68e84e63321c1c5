/*
 * Collects a Boolean flow and fires the load-more callback for each true value.
 */
package com.evrovik.manasocial.main

import androidx.compose.runtime.State

import kotlinx.coroutines.flow.FlowCollector

class CustomLoadMoreCollector(private val currentOnLoadMore: State<() -> Unit>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value == true) {
            (currentOnLoadMore.value.invoke())
        }
    }

}
