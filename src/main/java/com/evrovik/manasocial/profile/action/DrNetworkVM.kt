/*
 * Holds doctor-network state in private mutable flows exposed read-only. Connection status and
 * favorite id start null.
 */
package com.evrovik.manasocial.profile.action

import com.evrovik.entities.doctornetwork.DoctorConnection
import com.evrovik.entities.teleconsult.Conversation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class DrNetworkVM {
    private val _drConn = MutableStateFlow<DoctorConnection?>(null)
    val drConn: StateFlow<DoctorConnection?> = _drConn.asStateFlow()

    /**
     * With default settings this flow keeps no replay, so a collector that subscribes late misses
     * conversations emitted earlier.
     */
    private val _conversation = MutableSharedFlow<Conversation>()
    val conversation: SharedFlow<Conversation> = _conversation.asSharedFlow()

    private val _favoriteId = MutableStateFlow<Int?>(null)
    val favoriteId: StateFlow<Int?> = _favoriteId.asStateFlow()
}
