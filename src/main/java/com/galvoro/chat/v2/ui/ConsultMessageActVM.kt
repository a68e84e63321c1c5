/*
 * Loads one consult's details for a chat screen and hands them to a shared ConsultWholeVM.
 * fetchData calls getConsultById only once consultId has been set. getConsultById picks a GraphQL
 * query set using the isPendingRequest flag and splits the returned consult into the consult
 * itself and its conversation. It passes both to wholeVM on the main thread, clears the consult's
 * local notification, then looks up the clinic. wholeVM is lateinit, so it must be assigned before
 * any fetch.
 */
package com.galvoro.chat.v2.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.withMain
import com.evrovik.api.graphql.GRAPH__CHAT_CONSULT_DETAILS
import com.evrovik.api.graphql.GRAPH__CHAT_CONSULT_DETAILS__PENDING_REQUEST
import com.evrovik.api.service.IamService
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.consult.ConsultTypeEnum
import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.entities.teleconsult.removeConv
import com.galvoro.alert.fcm.LocalNotiCenter
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.logger.appLogger
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConsultMessageActVM @AssistedInject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val localNotiCenter: LocalNotiCenter,
    private val consultService: TeleConsultService,
    private val iamService: IamService,
    @Assisted private val args: ViewModelArgs
) : BaseViewModel(schedulersFacade, application) {

    /**
     * -1 marks "not set"; while it holds this value, fetchData does nothing.
     */
    var consultId = -1

    var consultType: ConsultTypeEnum? = null

    lateinit var wholeVM :ConsultWholeVM

    /**
     * Affects only the next fetch: it is reset to false as soon as the consult service call
     * returns.
     */
    var isPendingRequest = false



    /**
     * Builds the notification id "consult-<latest consult id>" and clears it on the IO dispatcher;
     * a null conversation clears nothing.
     */
    private fun clearMessageNotificationInConsult(conv: Conversation?) {
        if (conv == null) return

        val consultId = conv.latestConsult?.id
        val notificationIdString = "consult-${consultId}"

        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                localNotiCenter.clearNoti(notificationIdString)
            }
        }
    }

    fun fetchData() {
        if (consultId != -1) {
            getConsultById(consultId)
        }
    }

    fun getConsultById(consultId: Int?) {
        appLogger.debug("isPendingRequest=${isPendingRequest}")
        // The consult and conversation reach wholeVM before the notification is cleared and before
        // the clinic request starts.
        runAPI(block = {
            val queryParams =
                (if (isPendingRequest) GRAPH__CHAT_CONSULT_DETAILS__PENDING_REQUEST else GRAPH__CHAT_CONSULT_DETAILS).toConsultParams()
            val consult = consultService.getConsultById(consultId, queryParams)?.data
            isPendingRequest = false
            val conv = consult!!.conversation
            val newConsult = consult.removeConv()
            withMain {
                wholeVM.updateConsult(newConsult)
                wholeVM.updateConversation(conv)

            }
            clearMessageNotificationInConsult(conv)

            // A failed clinic lookup still updates the screen, with no clinic
            val clinic = try {
                iamService.getClinicById(consult.clinicId).data
            } catch (e: Exception) {
                null
            }


            wholeVM.updateClinic(clinic)

        })
    }

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<ConsultMessageActVM>
}
