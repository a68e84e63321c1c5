/*
 * Holds one order for a detail screen and turns it into typed rows for a list adapter, adding the
 * order's payment source once it has been fetched. A caller sets the order with setOrderInfo
 * before calling getDetailPayment, checkExitedSupport or reorder, because each of them reads
 * orderInfo and passes its ids on as they are, null included. Results reach the screen only
 * through LiveData: rows through orderInfoLV, the id of an active support chat through
 * isExitedChatSupport, and cart parameters for a new order through orderParamsLV. A finish signal
 * goes out through finishLV when an OrderSuccessEvent arrives on the event bus that the instance
 * registers with at construction.
 */
package com.galvoro.evrovik.ui.personalcare

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.api.service.TeleConsultService
import com.galvoro.core.data.Result
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.data.model.products.CartItem
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.data.remote.MaNaPayService
import com.galvoro.evrovik.eventbus.OrderSuccessEvent
import com.galvoro.evrovik.ui.personalcare.model.OrderButtons
import com.galvoro.evrovik.ui.personalcare.model.OrderInformation
import com.galvoro.evrovik.ui.personalcare.model.toUIOrderSummary
import com.galvoro.evrovik.ui.personalcare.model.params.OrderParams
import com.galvoro.evrovik.ui.personalcare.util.MarketUITool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

class OrderDetailVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val userPrefs : UserPrefs,
    private val manaPayService: MaNaPayService,
    private val teleConsultService : TeleConsultService,
) : BaseViewModel(schedulersFacade, application) {
    internal var orderInfo : OrderInfo? = null
    internal val orderInfoLV = MutableLiveData<Result<List<RowContainer<*, *>>>>()

    internal val orderParamsLV = SingleLiveEvent<OrderParams>()

    internal val finishLV = SingleLiveEvent<Boolean>()

    internal val isExitedChatSupport = SingleLiveEvent<Int>()

    init { registerEventBus(this) }

    /**
     * Returns Success even when orderInfo is null, and then the list is empty. Otherwise rows
     * follow a fixed order: summary, information, delivery, self pickup, payment and buttons.
     * Delivery, pickup and payment are skipped when null, so a set order gives three to six rows.
     */
    fun buildRows(paymentMethodInfo: PaymentSource?): Result.Success<List<RowContainer<*, *>>> {
        val rows = mutableListOf<RowContainer<*, *>>()
        orderInfo?.let { data->
            rows.add(RowContainer<Any?, Any>(TYPE_SUMMARY, data.toUIOrderSummary(context())))
            rows.add(RowContainer<Any?, Any>(TYPE_INFORMATION, OrderInformation(data.orderId, data.getDate())))
            data.infoShipping?.info?.deliveryInfo?.let {info->
                rows.add(RowContainer<Any?, Any>(TYPE_DELIVERY, info))
            }
            data.infoShipping?.info?.selfPickup?.let { selfPickup ->
                rows.add(RowContainer<Any?, Any>(TYPE_SHIPPING, selfPickup))
            }
            paymentMethodInfo?.let {
                rows.add(RowContainer<Any?, Any>(TYPE_PAYMENT, it))
            }
            rows.add(RowContainer<Any?, Any>(TYPE_BUTTONS, OrderButtons()))
        }
        return Result.Success(rows)
    }

    fun checkExitedSupport() {
        execute(flow{
            emit(coroutineScope { teleConsultService.getCustomerSupportActive(orderInfo?.id)?.data })
        }, {
            // Posts null when the service returns no active session or its data is null.
            isExitedChatSupport.postValue(it?.id)
        })
    }

    /**
     * Both the success and the failure branch post rows, so the order is shown whether or not the
     * payment source loads; a failure only leaves out the payment row.
     */
    fun getDetailPayment() {
        executeV2(flow{
            emit(coroutineScope {
                manaPayService.getDetailPaymentSource(orderInfo?.paymentSourceId)
            })
        }, {
            orderInfoLV.postValue(buildRows(it?.data))
        }, {
            orderInfoLV.postValue(buildRows(null))
        })
    }
    /**
     * EventBus only finds public subscriber methods. Any OrderSuccessEvent, whichever order it
     * comes from, posts the finish signal.
     */
    @Subscribe
    fun onOrderSuccessEvent(event : OrderSuccessEvent) {
        finishLV.postValue(true)
    }
    fun reorder() {
        viewModelScope.launch(coreErrorHandler){
            withContext(Dispatchers.IO) {
                // Only products that are still active are put back into the cart
                val products = orderInfo?.orderProducts
                    ?.filter { it.product?.isActiveProduct() ?: false }
                    ?.map {
                        CartItem(null, it.product, it.quantity)
                    } ?: emptyList()
                val deliveryInfo = orderInfo?.infoShipping?.info?.deliveryInfo
                val pickupInfo = orderInfo?.infoShipping?.info?.selfPickup
                val orderParams = MarketUITool.makeOrderParams(
                    products,
                    deliveryInfo,
                    pickupInfo
                )
                // postValue is needed here because this block runs on the IO dispatcher, off the
                // main thread.
                orderParamsLV.postValue(orderParams)
            }
        }
    }
    fun setOrderInfo(data : OrderInfo?) { this.orderInfo = data }
    /**
     * Row type ids that buildRows attaches to each RowContainer; the values must stay distinct for
     * rows to be told apart.
     */
    companion object {
        const val TYPE_SUMMARY = 0
        const val TYPE_INFORMATION = 1
        const val TYPE_DELIVERY = 2
        const val TYPE_SHIPPING = 3
        const val TYPE_BUTTONS = 4
        const val TYPE_PAYMENT = 5
        const val TYPE_DELIVERY_STATUS = 6
    }
}
