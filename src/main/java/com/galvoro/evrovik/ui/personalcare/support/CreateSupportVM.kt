/*
 * Lets a user open a customer support issue, optionally tied to an order. Callers set orderInfo
 * and sourceSupport, then call submitIssue. submitIssue builds a cold flow, and execute collects
 * it. While the flow runs, the order is reduced to a bot-readable summary and serialized to JSON.
 * That JSON is sent with the cause and source, and the id of the created issue is posted once
 * through createIssueSuccess.
 */
package com.galvoro.evrovik.ui.personalcare.support

import android.app.Application

import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.teleconsult.chat_support.RequestCustomerSupport
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.json.toJsonObject
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.products.OrderInfo

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class CreateSupportVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val teleConsultService: TeleConsultService,
    private val userPrefs: UserPrefs
) :
    BaseViewModel(schedulersFacade, application) {
    /**
     * Read only when the request flow runs, so it must be set before submitIssue executes.
     */
    internal var orderInfo: OrderInfo? = null
    internal var sourceSupport: String? = null
    internal val createIssueSuccess = SingleLiveEvent<Int>()

    /**
     * Returns null when no order is set, so an issue without an order sends no extra data.
     */
    private fun createOrderExtraData(): OrderExtraData? {
        return orderInfo?.let {
            val orderId = it.id
            val currency = it.currency
            val price = it.totalPrice
            // Uses the major image of the first ordered product, and is null when the order has no
            // products or that product has no image.
            val image = it.orderProducts?.firstOrNull()?.product?.majorImageUrl
            val botData = BotOrderExtraData(
                orderId = orderId,
                currency = currency,
                total = price,
                avatar = image
            )
            OrderExtraData(order = botData)
        }
    }

    fun submitIssue(cause: String) {
        // Nothing here runs until execute collects the flow.
        val request = flow {
            emit(coroutineScope {
                val extraData: OrderExtraData? = createOrderExtraData()
                val extraDataJson = extraData?.toJsonObject()
                val body = RequestCustomerSupport(cause, sourceSupport, extraDataJson)


                val response = teleConsultService
                    .createCustomerSupport(body)
                // A null response gives a null result, and the observer then receives a null id.
                response?.data
            })

        }
        // postValue is used because onSuccess may run off the main thread.
        execute(request, onSuccess = {
            createIssueSuccess.postValue(it?.id)
        }
        )
    }
}
