package com.evrovik.manasocial.profile.action

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.evrovik.entities.doctornetwork.DoctorConnection
import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.manasocial.profile.ISocialProfileVM
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for doctor-profile page actions: doctor network management, MANACon
 * chat conversations, and favorite doctor toggling.
 */
interface DoctorActionProvider {
    /** Lifecycle hooks forwarded from the profile fragment. */
    fun onCreate(fragment: Fragment)
    fun onViewCreated()

    /** Network management. */
    suspend fun fetchData(doctorId: Int)
    /**
     * updateDrNetworkConnFlow passes its action value through unchanged.
     */
    suspend fun toggleDrNetworkConn(doctorId: Int, action: Int)
    fun onEditDrNetworkConn(requestKey: String, drName: String)

    /** Chat creation — fires a flow value when a conversation is ready. */
    suspend fun createConversation(doctorId: Int)
    /** Builds a chat-room intent for a conversation. */
    fun buildConvIntent(context: Context, conv: Conversation): Intent

    /** Favorite-doctor toggle. */
    suspend fun changeFavorite(newState: Boolean, targetDoctorId: Int)
    val isFavorite: StateFlow<Int?>  // favoriteId or null

    /** Flows emitted to the UI: current connection status, and the last created conversation. */
    val drConn: StateFlow<DoctorConnection?>
    /**
     * A SharedFlow, so unlike drConn it need not hold a current value; each ready conversation
     * arrives as a separate event.
     */
    val conversation: SharedFlow<Conversation>

    /** Renders the doctor network section of the profile page. */
    @Composable
    fun DoctorNetworkView(modifier: Modifier, vm: ISocialProfileVM)
}
