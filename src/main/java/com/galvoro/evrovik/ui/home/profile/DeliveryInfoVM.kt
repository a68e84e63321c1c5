/*
 * Loads delivery info once when the view model is created, lets the user save an edited name,
 * address and phone, and turns a given info into rows for a list. Both loading and saving hand a
 * flow to execute from the base class, and each posts its result to deliveryInfoLV. The save flow
 * is also passed through attachLoading with bottomLoading.
 */
package com.galvoro.evrovik.ui.home.profile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.model.products.DeliveryInfo
import com.galvoro.evrovik.data.source.ProductDataSource
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class DeliveryInfoVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val productDataSource: ProductDataSource
) : BaseViewModel(schedulersFacade, application) {

    internal val bottomLoading: MutableLiveData<Status> = MutableLiveData()
    internal val deliveryInfoLV = MutableLiveData<DeliveryInfo>()

    internal val rows: RowsLiveData = RowsLiveData(0)

    init {
        getDelivery()
    }

    private fun getDelivery() {
        execute(flow {
            emit(coroutineScope {
                productDataSource.getDelivery()
            })
        }, onSuccess = {
            deliveryInfoLV.postValue(it.data)
        })
    }


    fun buildRows(deliveryInfo: DeliveryInfo?) {
        // A null info posts an empty list, so the list is cleared rather than keeping old rows.
        if (deliveryInfo == null) {
            rows.postValue(emptyList())
            return
        }

        // Posted on the caller's thread, so rows built for an older info (the list's view coming
        // back) can't land after those of the edit page's result.
        rows.postValue(
            listOf(
                RowContainer(
                    0,
                    deliveryInfo,
                    deliveryInfo,
                )
            )
        )
    }

    fun saveDelivery(name: String?, address: String?, phone: String?) {
        execute(flow {
            emit(coroutineScope {

                // Before any info has loaded this is null, and that null is what updateDelivery
                // receives.
                val info = deliveryInfoLV.value?.copy(
                    name,
                    phone,
                    address
                )

                // Only the data part is emitted, so onSuccess posts the saved info itself.
                productDataSource.updateDelivery(info).data

            })
        }.attachLoading(bottomLoading), onSuccess = {
            deliveryInfoLV.postValue(it)
        })
    }
}
