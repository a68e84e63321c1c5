/*
 * View-model state for a consult chat's side menu: it reads the current consult and conversation
 * from a shared ConsultWholeVM, cancels the consult, and loads either the charged fee or an
 * estimate. Results go out through LiveData: a cancel flag, the consult fee, and the estimate
 * event. `whole` must be assigned before any member that reads the consult is used.
 */
package com.galvoro.chat.v2.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.consult.ConsultFee
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.consult.DoctorInfoNewChat
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.entities.teleconsult.EstimateFeeConsult
import com.galvoro.chat.v2.model.DoctorFeeWrapper
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.extensions.subscribeForAll
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.usecase.ConsultUseCase
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class ChatRightMenuVM @AssistedInject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    internal val userPrefs: UserPrefs,
    private val newConsultService: NewTeleConsultService,
    private val consultUseCase: ConsultUseCase,
    private val teleConsultService: TeleConsultService,
    @Assisted private val args: ViewModelArgs
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so consult,
     * conversation, doctorFeeWrapper, cancelConsult and getFee all depend on the host setting it
     * first.
     */
    lateinit var whole: ConsultWholeVM

    private val cancelEvent = SingleLiveEvent<Boolean>()
    val cancelLV: LiveData<Boolean> get() = cancelEvent
    private val feeLiveData: MutableLiveData<ConsultFee> = MutableLiveData()
    val feeLV: LiveData<ConsultFee> get() = feeLiveData

    internal val estimateFeeConsultLD = SingleLiveEvent<EstimateFeeConsult>()

    /**
     * Lazy, so patientId is read once on first access and later changes in prefs are not seen.
     */
    val yourId: Int by lazy { userPrefs.patientId }

    fun cancelConsult() {
        // Does nothing when no consult is loaded yet.
        val consultV2 = consult ?: return
        shortCallV2(consultUseCase.cancelConsult(consultV2), { result ->
            if (result.t1) {
                whole.updateConsult(result.t2)
                cancelEvent.postValue(true)
            }
        })
    }

    /**
     * Computed on each read from the shared LiveData, so it is null until that LiveData has a
     * value.
     */
    val consult: ConsultV2?
        get() {
            return whole.consultLD.value
        }

    fun getConsultFee() {
        // Returns silently when there is no consult or its id is null.
        val id = consult?.id ?: return
        addDisposable(
            configThread(newConsultService.getConsultFee(id))
                .subscribeForAll(onSuccess = { obj ->
                    feeLiveData.postValue(obj.data)
                })
        )
    }

    val conversation: Conversation? get() = whole.convLD.value

    val doctor: DoctorInfoNewChat? get() = consult?.doctor
    val doctorFeeWrapper: DoctorFeeWrapper?
        get() {
            // Null if either the doctor or the consult is missing; the fee setting is null when
            // the consult has no consultFee.
            val doctor1 = doctor ?: return null
            val consult1 = consult ?: return null
            return DoctorFeeWrapper(
                doctor1.id,
                doctor1.fullName,
                consult1.consultFee?.feeSetting,
                consult?.consultType,
                )
        }

    fun getEstimateFee() {
        flow {
            // consult?.id is passed as-is, so the request can go out with a null id.
            emit(coroutineScope { teleConsultService.estimateFee(consult?.id, null).data })
        }.executeV2({
            estimateFeeConsultLD.postValue(it)
        })
    }

    // Finished consults show the charged fee, all others an estimate
    fun getFee() {
        val value = whole.consultLD.value ?: return
        // Follow-up consults load neither the charged fee nor an estimate.
        if (value.isFollowUp()) {
            return
        }
        when (value.consultStatusEnum) {
            // For example, an ENDED consult posts its fee to feeLV, while any other status posts
            // an estimate to estimateFeeConsultLD.
            ConsultStatusEnum.CANCELED, ConsultStatusEnum.ENDED, ConsultStatusEnum.TIMEOUT -> {
                getConsultFee()
            }
            else -> {
                getEstimateFee()
            }
        }
    }

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<ChatRightMenuVM>
}
