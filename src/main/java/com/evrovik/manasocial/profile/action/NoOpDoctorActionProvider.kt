package com.evrovik.manasocial.profile.action

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.evrovik.entities.doctornetwork.DoctorConnection
import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.manasocial.profile.ISocialProfileVM
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * No-op implementation.
 *
 * Exposes state flow values pinned to null and a conversation flow that never emits, without
 * network/chat/favorite behaviour.
 */
class NoOpDoctorActionProvider @Inject constructor() : DoctorActionProvider {

    /**
     * The lifecycle hooks ignore the fragment and keep no reference to it.
     */
    override fun onCreate(fragment: Fragment) = Unit
    override fun onViewCreated() = Unit

    override suspend fun fetchData(doctorId: Int) = Unit
    override suspend fun toggleDrNetworkConn(doctorId: Int, action: Int) = Unit
    override fun onEditDrNetworkConn(requestKey: String, drName: String) = Unit

    override suspend fun createConversation(doctorId: Int) = Unit
    /**
     * This is the only member that throws. Every other member here is a silent no-op or returns a
     * fixed value.
     */
    override fun buildConvIntent(context: Context, conv: Conversation): Intent = throw NotImplementedError()

    override suspend fun changeFavorite(newState: Boolean, targetDoctorId: Int) = Unit
    /**
     * Each state flow is a fresh MutableStateFlow exposed read-only, so it stays null for the life
     * of the instance. The conversation flow is a fresh MutableSharedFlow that never emits.
     */
    override val isFavorite: StateFlow<Int?> = MutableStateFlow(null)

    override val drConn: StateFlow<DoctorConnection?> = MutableStateFlow(null)
    @Suppress("UNCHECKED_CAST")
    override val conversation: SharedFlow<Conversation> = MutableSharedFlow<Conversation>()

    @Composable
    override fun DoctorNetworkView(modifier: Modifier, vm: ISocialProfileVM) = Unit
}
