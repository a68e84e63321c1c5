/*
 * Keeps no consult state of its own and reads and writes through the shared ConsultWholeVM.
 * Cancelling calls the use case, stores the returned consult in whole, then posts cancelLV so the
 * fragment can move on.
 */
package com.galvoro.chat.v2.ui

import android.app.Application
import androidx.lifecycle.LiveData
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.Conversation
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.usecase.ConsultUseCase
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ConsultMessageVM @AssistedInject constructor(schedulersFacade: SchedulersFacade, application: Application, val consultUseCase: ConsultUseCase, @Assisted val args: ViewModelArgs) : BaseViewModel(schedulersFacade, application) {
    /**
     * Set by the host fragment after creation; every getter below throws until then.
     */
    lateinit var whole: ConsultWholeVM

    val cancelLV = SingleLiveEvent<Boolean>()

    fun cancelConsultRequest() {
        // A null consult means there is nothing to cancel, so no request is made.
        val currentConsult = consult ?: return
        shortCallV2(consultUseCase.cancelConsult(currentConsult), {
            if (it.t1) {
                // Updated before cancelLV posts, so the shared consult already reflects the result
                // when navigation is triggered; on a failed check neither happens.
                whole.updateConsult(it.t2)
                cancelLV.postValue(true)
            }
        })
    }

    /**
     * Computed on every access from whole, so values are never cached here.
     */
    val consult: ConsultV2?
        get() = whole.consultLD.value

    val consultLD: LiveData<ConsultV2?>
        get() = whole.consultLD

    val conv: Conversation?
        get() = whole.convLD.value

    val convLV: LiveData<Conversation>
        get() = whole.convLD

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<ConsultMessageVM>
}
