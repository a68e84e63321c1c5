/*
 * Exposes, as a cold flow, whether the remote audio-recording setting from the Firebase data
 * center is on, emitting one Boolean per collection.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

import com.galvoro.evrovik.data.firebase.AudioRecordingEnabledInput

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CheckoutConsultVM.specialFlow(): Flow<Boolean> {
    return flow {
        emit(
            coroutineScope {
                val input = AudioRecordingEnabledInput
                // Comparing with true turns a null or non-true fetched value into false.
                firebaseDataCenter.fetchKeyV2(input) == true
            },
        )
    }
}
