/*
 * Keeps the consult and group ids and loads the doctors in the invitation through the consult
 * service. Each successful response's data is published in doctorsLD for the fragment to observe.
 */
package com.galvoro.chat.v2.ui.doctors

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galvoro.chatv2.model.teleconsult.SimpleUser
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.NewTeleConsultService

class DoctorListVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val consultService: NewTeleConsultService,
) : BaseViewModel(schedulersFacade, application) {

    var consultID: Int = 0
    var groupID: String? = null

    internal val doctorsLD = MutableLiveData<List<SimpleUser>?>()
    fun getDoctors(){
        // The ids are read at call time, so they must be set first. Only a success handler is
        // given, so doctorsLD changes only on success.
        shortCallV2(consultService.getDoctorsInInvitation(consultID,groupID), onSuccess = {
            doctorsLD.value = it.data
        })
    }
}
