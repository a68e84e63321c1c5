/*
 * Loads one teleconsult request by id and exposes its fields as flows, all derived from one
 * LiveData that the fetch fills. The fetch runs on creation and again when a pubsub event reports
 * a timeout for this consult. If the loaded consult is awaiting patient confirmation, it is
 * broadcast on EventBus and an exit is signalled instead of being shown. Acceptance events from
 * pubsub and a successful cancel both go out on consultAccepted, a replaying flow that the screen
 * clears with onNotAcceptedHandled after acting on it.
 */
package com.galvoro.evrovik.ui.teleconsult.request_details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.api.graphql.GRAPH__PA_CONSULT_REQUEST
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.pubsub.DoctorAcceptedConsultMetadata
import com.galvoro.chatv2.model.pubsub.OEventMessage
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.OnMessageListener
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.attachment.DocAttachment
import com.galvoro.compose.common.attachment.FileType
import com.galvoro.core.mvvm.Status
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.date_converter.toGMTDate
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.usecase.ConsultUseCase
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.greenrobot.eventbus.EventBus

class ConsultRequestDetailsVM @AssistedInject constructor(
    application: Application,
    private val teleConsultService: TeleConsultService,
    private val consultUseCase: ConsultUseCase,
    private val userPrefs: UserPrefs,
    pubsubClient: IPubsubClient,
    @Assisted private val args: ViewModelArgs
) : BaseViewModel(application), OnMessageListener {
    companion object {
        private const val KEY_CONSULT_ID = "extra_consult_id"
    }

    /**
     * Read from the args' extras under KEY_CONSULT_ID; it selects the consult to fetch and is the
     * filter applied to incoming pubsub events.
     */
    val consultId: Int by args.saveable { extras ->
        extras.getInt(KEY_CONSULT_ID)
    }

    /**
     * Read from prefs on first use only; isMeSF compares it with the consult's patient id.
     */
    val yourPatientId by lazy { userPrefs.patientId }

    /**
     * Single source for every flow below; each maps from it, so none of them emits until
     * fetchDataConsult posts a consult.
     */
    val consultLD = MutableLiveData<ConsultV2>()

    val statusSF: Flow<ConsultStatusEnum?> = consultLD.asFlow().map {
        it.consultStatusEnum
    }

    val bookedForSF = consultLD.asFlow().map {
        it.forPatient?.fullName
    }

    val isMeSF = consultLD.asFlow().map {
        it.forPatient?.id == yourPatientId
    }

    /**
     * Parses createdAt with the pattern "yyyy-MM-dd'T'HH:mm:ss" as a GMT date, then formats it as
     * month, day and year followed by hour and minute.
     */
    val requestTimeSF = consultLD.asFlow().map {
        DateTimeUtils.formatAs(
            "MMM dd, yyyy · HH:mm",
            date = it?.createdAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss")
        )
    }

    val reasonSF = consultLD.asFlow().map {
        it.reason
    }

    /**
     * Each attached file becomes an image attachment keyed by its id as a string, with the
     * original file object kept on it; a null file list maps to null.
     */
    val mediaSF = consultLD.asFlow().map {
        it.files?.map { media ->
            DocAttachment(
                media.id.toString(),
                media.previewPath,
                FileType.IMAGE,
                media
            )
        }
    }

    val preExistMedicalConditionSF = consultLD.asFlow().map {
        it.medicalConditions
    }

    val drugAllergiesSF = consultLD.asFlow().map {
        it.drugAllergies
    }

    /**
     * The first value is true for an acceptance from pubsub and false after a cancel; the second
     * is the consult id. Replay of one lets a screen that subscribes late still receive the last
     * result.
     */
    private val _consultAccepted = MutableSharedFlow<Pair<Boolean, Int?>>(replay = 1)
    internal val consultAccepted = _consultAccepted.asSharedFlow()

    val screenLoading = MutableStateFlow(Status.LOADING)

    /**
     * Also replays one value, so a screen that starts collecting after the exit was emitted still
     * closes.
     */
    val exitSF = MutableSharedFlow<Unit>(replay = 1)

    /**
     * The first fetch starts before the pubsub listener is registered; an event arriving in
     * between is handled normally.
     */
    init {
        fetchDataConsult()
        pubsubClient.listenerManager.observeMessage(this, this)
    }

    /**
     * Blocks on the cancel call inside the flow; only when it succeeds is false paired with the
     * current consult id and emitted.
     */
    fun cancelRequest() = flow {
            emit(consultUseCase.cancelConsult(consultLD.value).blockingGet())
        }.execute(
        onSuccess = { message ->
            _consultAccepted.emit(Pair(false, consultLD.value?.id))
        }
    )

    /**
     * Called once the screen has handled a not-accepted event, so a view created later does not
     * get it replayed and open the feedback page again.
     */
    fun onNotAcceptedHandled() = _consultAccepted.resetReplayCache()

    /**
     * A null response or null data throws inside the flow, so no consult is emitted. screenLoading
     * is tied to this request through attachLoading.
     */
    fun fetchDataConsult() = flow {
            emit(
                teleConsultService.getConsultById(
                    consultId = consultId,
                    include = GRAPH__PA_CONSULT_REQUEST.toConsultParams()
                )?.data!!
            )
        }.attachLoading(screenLoading).execute(
        onSuccess = {
            // Accepted on the patient's behalf: announce it and ask the screen to exit
            if (it.isAwaitingPatientConfirmation == true) {
                // Builds the auto-accept details from the consult's extra data and its service;
                // any missing part stays null.
                EventBus.getDefault().post(
                    DoctorAcceptedConsultMetadata(
                        consultId = it.id,
                        doctorId = it.extraData?.autoAcceptInfo?.acceptedByDoctorId,
                        clinicId = it.extraData?.autoAcceptInfo?.acceptedByClinicId,
                        confirmedAt = it.extraData?.autoAcceptInfo?.confirmedAt,
                        serviceId = it.service?.id,
                        serviceName = it.service?.name
                    )
                )
                // consultLD is not updated on this branch, so the detail flows keep whatever they
                // last showed.
                exitSF.emit(Unit)
            } else consultLD.postValue(it)
        }
    )

    /**
     * Delegates to handleMessage and returns Unit to satisfy the listener's return type.
     */
    override fun onMessage(pubnub: PubNub, message: PNMessageResult): Any {
        handleMessage(pubnub, message)
        return Unit
    }

    fun handleMessage(pubnub: PubNub, message: PNMessageResult) {
        // Messages that do not parse into an event are dropped here.
        val mess = OEventMessage.parse(message.message.toString()) ?: return
        when (mess) {
            is OEventMessage.UpdateConsultEvent -> when {
                // Events for any other consult id are ignored.
                mess.data?.consultId != consultId -> Unit
                else -> {
                    val consultStatus = ConsultStatusEnum.getByValue(mess.data?.status)
                    when (consultStatus) {
                        ConsultStatusEnum.ACCEPTED -> {
                            // The emit is launched in viewModelScope because this callback is not
                            // a coroutine; errors go to coreErrorHandler.
                            viewModelScope.launch(coreErrorHandler) {
                                withContext(Dispatchers.IO) {
                                    _consultAccepted.emit(
                                        Pair(
                                            true,
                                            mess.data?.consultId
                                        )
                                    )
                                }
                            }
                        }
                        ConsultStatusEnum.TIMEOUT -> {
                            // A timeout refetches rather than changing state locally, so the
                            // result either updates the details or triggers the exit path.
                            fetchDataConsult()
                        }
                        else -> Unit
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Lets the DI graph create this view model with its per-screen ViewModelArgs.
     */
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<ConsultRequestDetailsVM>
}
