/*
 * Its collect step throws a NullPointerException without emitting anything.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.gk0.e

internal class UpdateLocalAllPostFlow {
    suspend fun collect(collector: e) {
        throw NullPointerException()
    }
}
