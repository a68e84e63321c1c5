/*
 * View model for a health-screen order detail that reads the loaded order to call the teleconsult
 * and payment services. It posts the support id and the payment source to SingleLiveEvent fields
 * for the screen to observe.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.api.service.TeleConsultService
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.data.remote.MaNaPayService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class HealthScreenOrderDetailVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val manaPayService: MaNaPayService,
    private val teleConsultService: TeleConsultService,
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Set this before calling checkExitedSupport or getDetailPayment, because both read its
     * current value as the request key; otherwise they send a null id.
     */
    internal val orderInfoLD = MutableLiveData<OrderInfo>()
    internal val isExitedChatSupport = SingleLiveEvent<Int>()
    internal val paymentSourceLD = SingleLiveEvent<PaymentSource?>()

    /**
     * Returns the first order line's product, or null when no order is set or the list is empty.
     */
    fun getProduct() = orderInfoLD.value?.orderProducts?.getOrNull(0)?.product

    fun checkExitedSupport() {
        execute(flow {
            emit(coroutineScope {
                return@coroutineScope teleConsultService.getCustomerSupportActive(orderInfoLD.value?.id)?.data
            })
        }, {
            // Posts the active support record's id, or null when the response carries no data.
            isExitedChatSupport.postValue(it?.id)
        })
    }

    fun getDetailPayment() {
        // On failure this posts null, so observers see a failed lookup the same as a missing
        // payment source.
        executeV2(flow {
            emit(coroutineScope {
                return@coroutineScope manaPayService.getDetailPaymentSource(orderInfoLD.value?.paymentSourceId)
            })
        },
            onSuccess = {
                paymentSourceLD.postValue(it?.data)
            },
            onError = {
                paymentSourceLD.postValue(null)
            })
    }
}
