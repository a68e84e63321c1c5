/*
 * Registers a Stripe card token with the backend and reports the outcome through createCardLD. On
 * success it also posts NewCardAddedEvent to EventBus subscribers. remoteBundle is exposed so the
 * activity can read the payment terms link.
 */
package com.galvoro.evrovik.ui.manapay

import android.app.Application
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.developer.data.response.RemoteBundle
import com.galvoro.evrovik.data.model.manapay.body.CreateCardBody
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.eventbus.NewCardAddedEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AddCardVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val mDataManager: DataManager,
    val remoteBundle: RemoteBundle
) : BaseViewModel(schedulersFacade, application) {

    /**
     * A SingleLiveEvent, so each true or false result reaches the observer once.
     */
    internal val createCardLD = SingleLiveEvent<Boolean>()

    fun createCard(
        token: String?,
        isDefault: Boolean,
        bankName: String?
    ) {
        val body = CreateCardBody(
            cardToken = token,
            isDefault = isDefault,
            bankName = bankName
        )

        silentCallAPI(mDataManager.createCard(body),
            {
                // The event is posted before the LiveData value, so subscribers receive the new
                // card before the activity finishes.
                EventBus.getDefault().post(NewCardAddedEvent(it, false))
                createCardLD.postValue(true)
            },
            onError = {
                showThrowable(it)
                createCardLD.postValue(false)
            })
    }
}
