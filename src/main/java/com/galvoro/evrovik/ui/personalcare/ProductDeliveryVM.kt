/*
 * Holds delivery and provider state for a product screen and loads it through the product data
 * source. It reports results to observers through LiveData: providers as a list with selection
 * flags, the current delivery info, and a one-shot event after a save. The mutable fields are read
 * and set from outside the class.
 */
package com.galvoro.evrovik.ui.personalcare

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.shortCallV3
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.model.products.DeliveryInfo
import com.galvoro.evrovik.data.model.products.ProductProviderInfo
import com.galvoro.evrovik.data.model.products.ShipInfo
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.source.ProductDataSource

class ProductDeliveryVM(schedulersFacade: SchedulersFacade,
                        application: Application,
                        private val dataManager: DataManager,
                        private val productDataSource: ProductDataSource
): BaseViewModel(schedulersFacade, application) {
    /**
     * Values that typeDelivery takes, which starts as TYPE_DELIVERY.
     */
    companion object{
        const val TYPE_DELIVERY = 0 //giao tận nơi
        const val TYPE_SELF_PICKUP = 1 // nhận tại nhà thuốc
    }
    internal var defaultDelivery: DeliveryInfo? = null
    internal var provider: ProductProviderInfo? = null
    /**
     * The selected provider. While it is null, no entry in getAllProvider's list is flagged.
     */
    internal var providerId:Int? = null
    internal var typeDelivery: Int = TYPE_DELIVERY
    internal var isEnableSelfPickUp: Boolean? = true
    internal var shipInfo: ShipInfo? = ShipInfo()
    internal val deliveryInfoLV = MutableLiveData<DeliveryInfo>()
    internal val saveDeliveryInfoDoneLD = SingleLiveEvent<DeliveryInfo>()
    internal val productProviderInfo = SingleLiveEvent<List<DataProviderInfo>>()
    /**
     * Read once from user prefs when the view model is built, and not refreshed afterwards.
     */
    internal var patient: IamPatient? = dataManager.userPrefs.iamPatient

    /**
     * Each provider is flagged only when its id equals providerId. For example, providerId 5 and
     * providers with ids [3, 5] give flags [false, true]. No failure handler is passed here.
     */
    fun getAllProvider() {
        shortCallV3({productDataSource.getAllProvider()}, onSuccess = {
            val data = it.mapIndexed { index, iamProvider ->
                DataProviderInfo(iamProvider, providerId == it[index].providerId && providerId != null)
            }.toList()
            productProviderInfo.postValue(data)
        })
    }

    /**
     * On failure it posts defaultDelivery, which can be null, so observers get a value either way.
     */
    fun getDelivery() {
        shortCallV3({ productDataSource.getDelivery()}, onSuccess = {
            deliveryInfoLV.postValue(it)
        }, onFailed = {
            deliveryInfoLV.postValue(defaultDelivery)
        })
    }

    /**
     * On success it posts the delivery that was passed in, not a value returned by the data
     * source.
     */
    fun saveDeliveryInfo(delivery: DeliveryInfo) {
        shortCallV3({ productDataSource.updateDelivery(delivery)}, onSuccess = {
            saveDeliveryInfoDoneLD.postValue(delivery)
        })
    }
}
