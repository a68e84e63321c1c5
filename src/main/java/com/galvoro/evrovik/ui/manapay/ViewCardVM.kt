/*
 * Backs a screen that removes a saved card after checking for active consultations, and that sets
 * a card as primary. checkToDeleteCard checks with the consultation service whether the patient
 * has an active service. If so, it signals haveConsultLD; otherwise it calls deleteCard. Each
 * outcome reaches the UI through its own SingleLiveEvent, and setting a primary card is also
 * broadcast on the default EventBus.
 */
package com.galvoro.evrovik.ui.manapay

import android.app.Application

import com.galvoro.core.data.remote.ServerErrException
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.parseInternalServerError
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.model.manapay.CardInfo
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.eventbus.PrimaryCardChangedEvent

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class ViewCardVM @Inject constructor(
        private val mDataManager: DataManager,
        private val newTeleConsultService: NewTeleConsultService,
        schedulersFacade: SchedulersFacade,
        application: Application,
) : BaseViewModel(schedulersFacade, application) {

  internal val serPrimaryCardLD = SingleLiveEvent<CardInfo>()
  internal val removeCardDoneLD = SingleLiveEvent<Boolean>()
  internal val haveConsultLD = SingleLiveEvent<Boolean>()

  fun checkToDeleteCard(id: String?) {
    // When iamPatient is null the method returns without any call or posted value.
    if (mDataManager.userPrefs.iamPatient == null) return
    val patientId = mDataManager.userPrefs.patientId
    runAPI(block = {
      newTeleConsultService.getNoConsultStatus(patientId)
    }, onSuccess = {
      if (it.data.hasServiceActive()) {
        // An active service blocks deletion, so deleteCard is never reached on this path.
        haveConsultLD.postValue(true)
      } else {
        deleteCard(id)
      }
    })
  }

  fun deleteCard(id: String?) {
    runAPI(block = {
      val response = mDataManager.deleteCard(id)
      // Any non-2xx status is turned into a server error with the parsed message
      if (response.raw().code > 299) {
        throw ServerErrException(parseInternalServerError(response.errorBody()?.string()))
      }
      response
    }, onSuccess = {
      removeCardDoneLD.postValue(true)
    })
  }

  fun setPrimaryCard(card: CardInfo) {
    // The card returned by the server, not the argument, is posted to the screen and carried in
    // PrimaryCardChangedEvent to EventBus subscribers.
    shortCallV2(
        single = mDataManager.setPrimaryCard(card.id),
        onSuccess = {
          this.serPrimaryCardLD.postValue(it)
          EventBus.getDefault().post(PrimaryCardChangedEvent(it))
        }
    )
  }
}
