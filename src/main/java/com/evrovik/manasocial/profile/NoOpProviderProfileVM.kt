/*
 * Implements ISocialProfileVM as a singleton where each stream holds a fixed default and each
 * command does nothing. Properties are created once with the object, but every function-style
 * getter builds a new flow on each call, so two calls return different flow objects with the same
 * default value.
 */
package com.evrovik.manasocial.profile

import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.profile.action.DoctorActionProvider
import com.evrovik.manasocial.profile.action.NoOpDoctorActionProvider
import com.galvoro.compose.lazy.RowItem
import com.galvoro.compose.pagination.PaginationController
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Fallback profile VM whose state never changes and whose actions do nothing.
 */
object NoOpProviderProfileVM : ISocialProfileVM {
    override val isProvider: StateFlow<Boolean> = MutableStateFlow(false)
    override val yourProfileSF: StateFlow<SocialProfile?> = MutableStateFlow(null)
    override val isPatientFlow: StateFlow<Boolean> = MutableStateFlow(false)
    override val isYourProfile: StateFlow<Boolean> = MutableStateFlow(false)
    override val doctorInfo: StateFlow<IamDoctor?> = MutableStateFlow(null)
    override val doctorActionProvider: DoctorActionProvider = NoOpDoctorActionProvider()
    /**
     * Starts at false rather than null, so consumers see consult as disabled instead of unknown.
     */
    override val drEnableConsult: StateFlow<Boolean?> = MutableStateFlow(false)
    /**
     * A new flow with no replay each call, and nothing ever emits into it, so collectors just
     * suspend.
     */
    override fun event(): SharedFlow<ProfileEvent> = MutableSharedFlow()
    override fun postPaginationController(): PaginationController<*, *>? = null
    /**
     * Always reports OVERVIEW, since updateProfileTab below ignores its argument.
     */
    override fun profileTabSF(): StateFlow<ProfileTab> = MutableStateFlow(ProfileTab.OVERVIEW)
    override fun sendEvent(event: ProfileEvent) {}
    override fun targetProfileSF(): StateFlow<SocialProfile?> = MutableStateFlow(null)
    override fun trustedSF(): StateFlow<Boolean> = MutableStateFlow(false)
    override fun overviewRows(): StateFlow<ImmutableList<RowItem<*>>> = MutableStateFlow(persistentListOf())
    override fun updateProfileTab(tab: ProfileTab) {}
    /**
     * The block body yields Unit, which satisfies the Any return type.
     */
    override fun clickSendDrNetworkMsg() {}
    override fun toggleDrNetworkFavorite() {}
    /**
     * The action code is ignored; Unit is returned explicitly for the Any return type.
     */
    override fun updateDrNetworkConn(action: Int): Any = Unit
}
