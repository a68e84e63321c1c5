/*
 * Declares what a profile screen view model exposes: read-only StateFlow streams of profile state,
 * a SharedFlow of one-time events, and commands for tabs, events and doctor-network actions.
 */
package com.evrovik.manasocial.profile

import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.profile.action.DoctorActionProvider
import com.galvoro.compose.lazy.RowItem
import com.galvoro.compose.pagination.PaginationController
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ISocialProfileVM {
    // Current profile tab
    fun profileTabSF(): StateFlow<ProfileTab>

    // One-time profile events for the UI
    fun event(): SharedFlow<ProfileEvent>

    val isProvider : StateFlow<Boolean>

    val yourProfileSF : StateFlow<SocialProfile?>

    /**
     * Nullable, so an implementation may offer no post pagination; both type arguments are left
     * open.
     */
    fun postPaginationController(): PaginationController<*,*>?

    val isPatientFlow: StateFlow<Boolean>

    fun targetProfileSF(): StateFlow<SocialProfile?>


    val isYourProfile: StateFlow<Boolean>

    val doctorInfo: StateFlow<IamDoctor?>

    val doctorActionProvider: DoctorActionProvider

    /**
     * Nullable Boolean allows a third state beyond enabled and disabled.
     */
    val drEnableConsult: StateFlow<Boolean?>

    fun trustedSF(): StateFlow<Boolean>

    fun overviewRows(): StateFlow<ImmutableList<RowItem<*>>>

    fun updateProfileTab(tab: ProfileTab)

    // Sends a profile event
    fun sendEvent(event: ProfileEvent)

    /**
     * Returning Any lets implementations return Unit or any value, so callers get no typed result.
     */
    fun clickSendDrNetworkMsg(): Any

    fun toggleDrNetworkFavorite(): Any

    fun updateDrNetworkConn(action: Int): Any
}
