/*
 * Backs the join-company screen. getInvitationInfo first asks the data source for the user's
 * employee record. If one exists, it sets alreadyJoinCompany; otherwise it loads the invitation
 * for the current code into invitation. joinCompany sends the same code and posts the server
 * response through joinCompany. The screen must set code before either call, and both run with
 * loadingState attached.
 */
package com.galvoro.evrovik.ui.manacare

import android.app.Application
import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.manacare.InvitationInfo
import com.evrovik.entities.manacare.JoinACompany
import com.evrovik.entities.manacare.JoinCompanyRp
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.source.MaNaCareDataSource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class JoinYourCompanyVM @Inject constructor(
    application: Application,
    private val manaCareService: ManaCareService,
    private val userPrefs: UserPrefs,
    private val dataSource: MaNaCareDataSource
) : BaseViewModel(application) {
    
    internal val invitation = MutableStateFlow<InvitationInfo?>(null)
    /**
     * Invitation code shared by both requests; it stays empty until the screen assigns it.
     */
    internal var code = ""
    /**
     * Fires once for each join response instead of holding state like the flows.
     */
    internal val joinCompany = SingleLiveEvent<JoinCompanyRp>()
    internal val alreadyJoinCompany = MutableStateFlow(false)
    
    fun getInvitationInfo(): Job = flow {
        
        // An existing employee record means the user already belongs to a company
        val myInfo = dataSource.fetchMyInfo()
        if (myInfo != null) {
            alreadyJoinCompany.value = true
        } else {
            invitation.value = manaCareService.getInvitationInfo(code).data
        }
        
        // Unit is emitted only so the flow can complete through execute; the results are in the
        // two state flows.
        emit(Unit)
    }.attachLoading(loadingState).execute()
    
    /**
     * Read from userPrefs on each access, so it is never cached here.
     */
    internal val patient: IamPatient? get() = userPrefs.iamPatient
    fun joinCompany() {
        flow {
            val join = JoinACompany(code = code)
            val result = manaCareService.joinACompany(join)
            emit(result.data)
        }.attachLoading(loadingState).execute(onSuccess = {
            joinCompany.postValue(it)
        })
    }
    
}
