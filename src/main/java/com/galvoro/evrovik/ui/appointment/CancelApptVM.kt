/*
 * Sends a cancel request with the reason through DataManager. In the callback given to
 * shortCallV2, it posts EventApptChange for that appointment on the event bus and sets
 * cancelApptLD to true. CancelApptFragment observes that value to close itself.
 */
package com.galvoro.evrovik.ui.appointment

import android.app.Application
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.ui.appointment.bookv2.EventApptChange

class CancelApptVM(schedulersFacade: SchedulersFacade, application: Application, private val dataManager: DataManager) :
    BaseViewModel(schedulersFacade, application) {
    internal val cancelApptLD = SingleLiveEvent<Boolean>()
    fun cancelAppointment(appointmentId: Int, cancelReason: String?) {
        shortCallV2(dataManager.cancelAppointment(appointmentId, cancelReason), {
            postEventBus(EventApptChange(appointmentId, null))
            cancelApptLD.value = true
        })
    }
}
