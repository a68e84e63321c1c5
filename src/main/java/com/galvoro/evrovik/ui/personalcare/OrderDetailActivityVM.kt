/*
 * Loads one order for OrderDetailActivity. getOrderInfo runs productDataSource.getOrder through
 * runAPI, and the result is posted to a SingleLiveEvent that the activity observes and reads.
 */
package com.galvoro.evrovik.ui.personalcare

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.data.source.ProductDataSource

@StabilityInferred(parameters = 0)
class OrderDetailActivityVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val productDataSource: ProductDataSource
) :
    BaseViewModel(schedulersFacade, application) {

    /**
     * Internal, so the activity can observe it and read its current value.
     */
    internal val orderInfoLD = SingleLiveEvent<OrderInfo>()

    fun getOrderInfo(orderId: Int?) {
        // postValue lets the result be delivered from a background thread.
        runAPI(true, { productDataSource.getOrder(orderId) }, {
            orderInfoLD.postValue(it)
        })
    }
}
