/*
 * Backs the screen shown once a doctor has accepted a teleconsult. It reads the accepted-consult
 * event from the view-model arguments, loads that doctor and clinic in parallel, and lets the user
 * decline. It also runs a countdown to the confirmation time, after which the action button is
 * disabled. A pubsub listener watches for an ACCEPTED status update and publishes the consult id
 * so the UI can open the chat details. The UI observes results through state flows and replaying
 * shared flows.
 */
package com.galvoro.evrovik.ui.teleconsult.consult_accepted

import android.app.Application
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.executeInGlobal
import com.evrovik.api.service.IamService
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.teleconsult.pubsub.DoctorAcceptedConsultMetadata
import com.galvoro.chatv2.model.pubsub.OEventMessage
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.OnMessageListener
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.mvvm.Status
import com.galvoro.date_converter.toCalendarFromSecond
import com.galvoro.logger.getAppLogger
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class ConsultAcceptedVM @AssistedInject constructor(
    application: Application,
    private val consultService: NewTeleConsultService,
    private val iamService: IamService,
    pubsubClient: IPubsubClient,
    @Assisted private val args: ViewModelArgs
) : BaseViewModel(application),
    OnMessageListener {

    /**
     * Restored from the argument bundle under the same key that newArgs writes. It may be null, so
     * every service call below receives nullable ids.
     */
    val eventData: DoctorAcceptedConsultMetadata? by args.saveableMutableState {
        mutableStateOf(
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed overload; older releases fall back to the
                // deprecated generic call.
                it.getParcelable(
                    "extra_consult",
                    DoctorAcceptedConsultMetadata::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<DoctorAcceptedConsultMetadata>("extra_consult")
            }
        )
    }

    /**
     * Seconds left until confirmedAt, set only by startCooldown.
     */
    val cooldownDurationSF = MutableStateFlow(0)
    val startCooldownSF = MutableStateFlow(false)
    val enableBtnSF = MutableStateFlow(true)
    /**
     * Starts as LOADING so the inline loader shows before load runs; load attaches it to its flow.
     */
    val inlineLoading = MutableStateFlow(Status.LOADING)
    val doctorSF = MutableStateFlow<IamDoctor?>(null)
    val clinicSF = MutableStateFlow<IamClinic?>(null)
    /**
     * replay = 1 lets a collector that subscribes after the pubsub message still receive the
     * consult id once.
     */
    val openChatConsultDetailsSF = MutableSharedFlow<Int>(replay = 1)
    val openTabConsultSF = MutableSharedFlow<Unit>(replay = 1)

    init {
        // Registers this instance so onMessage receives pubsub events from the moment the view
        // model is created.
        pubsubClient.listenerManager.observeMessage(this, this)
    }

    @AssistedFactory
    interface Factory: ViewModelAssistedFactory<ConsultAcceptedVM>

    fun load() {
        /**
         * Both lookups run concurrently. awaitAll returns results in argument order, so index 0 is
         * the doctor and index 1 is the clinic; the casts depend on that order.
         */
        flow {
            (awaitAll(
                vAsync {
                    iamService.getDoctorById(eventData?.doctorId).data
                },
                vAsync {
                    iamService.getClinicById(eventData?.clinicId).data
                }
            ).also {
                doctorSF.tryEmit(it[0] as IamDoctor)
                clinicSF.tryEmit(it[1] as IamClinic)
            })
            emit(Unit)
        }.attachLoading(inlineLoading).execute()
    }

    fun clickReject() {
        flow<Unit> {
            // Unit is emitted only after the decline call returns, so navigation to the consult
            // tab in onSuccess happens only when the call did not throw.
            consultService.declineDoctor(consultId = eventData?.consultId)
            emit(Unit)
        }.execute(onSuccess = {
            openTabConsultSF.emit(Unit)
        })
    }

    fun startCooldown(){
        flow<Unit>{
            val confirmedAt = eventData?.confirmedAt
            val time = confirmedAt?.toCalendarFromSecond()
            val now = Calendar.getInstance()

            // If confirmedAt is missing or already past, nothing changes and the button stays
            // enabled.
            if (time != null && time > now) {
                // Integer division truncates. For example, 90.6 s ahead gives 90, so the countdown
                // shows 90 and the delay below is 91 000 ms.
                val deltaTime = ((time.timeInMillis - now.timeInMillis) / 1000).toInt()
                cooldownDurationSF.value = deltaTime
                startCooldownSF.value = true
                // Wait one second past the confirmation time before disabling the button
                delay(deltaTime * 1000L + 1000L)
                enableBtnSF.emit(false)
                emit(Unit)
            } else emit(Unit)
        }.executeInGlobal()
    }

    companion object {
        const val EXTRA_CONSULT_EVENT = "extra_consult"

        /**
         * Builds the bundle that eventData reads back on creation.
         */
        fun newArgs(
            event: DoctorAcceptedConsultMetadata?,
        ): Bundle {
            return Bundle().also {
                it.putParcelable(EXTRA_CONSULT_EVENT, event)
            }
        }
    }

    override fun onMessage(pubnub: PubNub, message: PNMessageResult) {
        val msg = message.message.toString()
        getAppLogger().debug("onMessage=$msg")

        // Only UpdateConsultEvent messages with status ACCEPTED have an effect; every other
        // message is ignored after logging.
        when (val oMessage = OEventMessage.parse(msg)) {
            is OEventMessage.UpdateConsultEvent -> {
                when (oMessage.data.consultStatus) {
                    ConsultStatusEnum.ACCEPTED -> {
                        viewModelScope.launch(coreErrorHandler) {
                            withContext(Dispatchers.IO){
                                // The non-null assertion throws inside the launched coroutine when
                                // consultId is missing, so nothing is emitted in that case.
                                openChatConsultDetailsSF.emit(oMessage.data.consultId!!)
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
            else -> {}
        }
    }


}
