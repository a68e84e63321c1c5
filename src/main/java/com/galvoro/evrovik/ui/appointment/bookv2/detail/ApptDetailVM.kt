/*
 * Loads one appointment and its invoice PDF by apptId through ApptService and publishes each
 * result to the matching LiveData for the screen to observe. apptId must be set before getReceipt,
 * getRefund or loadData, because each call reads it when the request is built. The view model
 * registers on the event bus when it is constructed, so change events for this appointment update
 * apptLD or trigger a reload.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.appt.ConfirmedAppt
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.model.appointment.InvoicePDF
import com.galvoro.evrovik.data.remote.ApptService
import com.galvoro.evrovik.ui.appointment.bookv2.EventApptChange
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class ApptDetailVM @Inject internal constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val apptService: ApptService
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Zero until assigned. Every request and the event filter use whatever value is current.
     */
    var apptId = 0
    internal val apptLD = MutableLiveData<ConfirmedAppt>()
    internal val receiptLD = SingleLiveEvent<InvoicePDF>()
    internal val refundLD = SingleLiveEvent<InvoicePDF>()

    init {
        registerEventBus(this)
    }

    fun getReceipt() {
        shortCallV2(apptService.getInvoicePDF(apptId), {
            receiptLD.value = it
        })
    }

    /**
     * The request is the same one getReceipt makes, so only the observer notified of the result
     * differs.
     */
    fun getRefund() {
        shortCallV2(apptService.getInvoicePDF(apptId), {
            refundLD.value = it
        })
    }

    fun loadData() {
        shortCallV2(apptService.getApptById(apptId), {
            apptLD.value = it
        })
    }

    @Subscribe
    fun onApptChange(event: EventApptChange) {
        // Events for other appointments are ignored. For example, event.apptId 7 while apptId is 5
        // leaves apptLD unchanged.
        if (event.apptId != apptId) {
            return
        }

        // Use the appointment carried by the event when present, otherwise reload it
        if (event.info != null) {
            apptLD.value = event.info
        } else {
            loadData()
        }
    }
}
