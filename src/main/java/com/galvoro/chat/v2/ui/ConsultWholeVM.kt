/*
 * Holds the clinic, consult and conversation for a consult screen as LiveData, and is built by
 * assisted injection so each instance gets its ViewModelArgs. Callers push new values through the
 * update methods, which write the private mutable holders, while observers only see the read-only
 * views exposed beside them.
 */
package com.galvoro.chat.v2.ui

import android.app.Application
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.Conversation
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ConsultWholeVM @AssistedInject constructor(
     schedulersFacade: SchedulersFacade, application: Application, @Assisted val args : ViewModelArgs
) : BaseViewModel(schedulersFacade, application){

    private val mutableConvLD = MutableLiveData<Conversation>()
    private val mutableConsultLD = MutableLiveData<ConsultV2?>()
    private val mutableClinicLD = MutableLiveData<IamClinic?>()

    val clinicLD : LiveData<IamClinic?> get() = mutableClinicLD
    val consultLD : LiveData<ConsultV2?> get() = mutableConsultLD
    val convLD : LiveData<Conversation> get() = mutableConvLD


    /**
     * Starts at -1, and none of the methods here read or change it.
     */
    var consultId : Int = -1

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<ConsultWholeVM>


    @MainThread
    fun updateClinic(clinic: IamClinic?){
        /**
         * postValue hands the value to the main thread asynchronously, so observers get it after
         * this call returns, and if several posts land before delivery only the last is
         * dispatched.
         */
        mutableClinicLD.postValue(clinic)
    }

    @MainThread
    fun updateConsult(consult: ConsultV2?){
        mutableConsultLD.postValue(consult)
    }

    @MainThread
    fun updateConversation(conv: Conversation?){
        mutableConvLD.postValue(conv)
    }

}
