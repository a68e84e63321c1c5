/*
 * Sends a card-creation request built from a token and bank name through the data manager and
 * reports the result. On success, the returned CardInfo is posted on the default EventBus as a
 * NewCardAddedEvent and then to addCardLD. On failure, errorAddCard receives true and an error
 * message is shown.
 */
package com.galvoro.evrovik.ui.quickpayment

import android.app.Application
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.getErrMessage
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.model.manapay.CardInfo
import com.galvoro.evrovik.data.model.manapay.body.CreateCardBody
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.eventbus.NewCardAddedEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class DialogAddVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val dataManager: DataManager) :
    BaseViewModel(schedulersFacade, application) {

    internal val addCardLD = SingleLiveEvent<CardInfo>()
    internal val errorAddCard = SingleLiveEvent<Boolean>()
    fun createCard(token:String, bankName:String){
        // The middle argument is fixed to true for every card created here.
        val cardData = CreateCardBody(token, true, bankName)
        silentCallAPI(dataManager.createCard(cardData), onSuccess = {
            EventBus.getDefault().post(NewCardAddedEvent(it, true))
            addCardLD.postValue(it)
        }, onError = {
            errorAddCard.postValue(true)
            showMessage(getErrMessage(context(), it))
        })
    }
}
