/*
 * Loads the user's order history page by page through a pagination helper and publishes it to
 * LiveData observers as adapter rows. getOrdersFromStart requests from the start and
 * getOrdersNextPage asks for the following page, and both rebuild the full row list from every
 * order held so far. The view model registers itself on the event bus at construction, and an
 * order-success event tells observers to finish.
 */
package com.galvoro.evrovik.ui.personalcare

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.getCoreErrorHandler
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.callOne
import com.galvoro.core.mvvm.shortCallV3
import com.galvoro.core.pagination.EasyPaginationV2
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.data.source.ProductDataSource
import com.galvoro.evrovik.eventbus.OrderSuccessEvent
import com.galvoro.evrovik.ui.personalcare.model.toUIOrderInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

class OrderHistoryVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val userPrefs: UserPrefs,
    private val productDataSource: ProductDataSource
) : BaseViewModel(schedulersFacade, application) {

    internal val ordersLV: MutableLiveData<List<RowContainer<*, *>>> = MutableLiveData()
    internal val finishLV: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    internal val showDataLV: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    /**
     * With the page size of 10, an offset of 20 becomes page 3.
     */
    private val productsPagination = EasyPaginationV2<OrderInfo>(
        10
    ) { productList, offset, limit ->
        // Convert the item offset into a 1-based page number
        productDataSource.getOrders(offset / limit + 1, limit)
    }

    init {
        registerEventBus(this)
    }

    /**
     * Works over the whole accumulated list, so each call rebuilds every row: duplicate ids keep
     * their first occurrence, newer dates come first, and each order is wrapped with row type 0
     * and its UI model.
     */
    private fun buildData(): List<RowContainer<*, *>> {
        return productsPagination.getDataList().distinctBy {
            it.id
        }.sortedByDescending {
            it.getDate()
        }.map {
            RowContainer(0,it, it.toUIOrderInfo(context()))
        }
    }

    /**
     * Only this first load posts showDataLV, so observers get that signal before any next-page
     * call.
     */
    fun getOrdersFromStart() {
        shortCallV3(
            {
                productsPagination.callFromStart()
            },
            transform = {
                buildData()
            },
            onSuccess = {
                ordersLV.postValue(it)
                showDataLV.postValue(true)
            })
    }

    fun getOrdersNextPage() {
        viewModelScope.launch(getCoreErrorHandler()) {
            withContext(Dispatchers.IO) {
                productsPagination.callNextPage {
                    // The call lambda only hands back the page result supplied by callNextPage, so
                    // this step just turns it into rows.
                    callOne(
                        call = {
                            it
                        }, transform = {
                            buildData()
                        },
                        onSuccess = {
                            ordersLV.postValue(it)

                        })
                }
            }
        }

    }

    /**
     * Reached through the event bus registration made in init.
     */
    @Subscribe
    fun onOrderSuccessEvent(event: OrderSuccessEvent) {
        finishLV.postValue(true)
    }

}
