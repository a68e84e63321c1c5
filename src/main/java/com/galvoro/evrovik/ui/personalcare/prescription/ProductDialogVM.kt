/*
 * Holds the product shown by ProductDialog and builds its share deeplink. The link is emitted once
 * through shareProduct for the dialog to observe.
 */
package com.galvoro.evrovik.ui.personalcare.prescription

import android.app.Application

import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference

import javax.inject.Inject

class ProductDialogVM @Inject constructor(
    schedulersFacade: SchedulersFacade, application: Application,
    private val evroVikPreference: EvroVikPreference
) : BaseViewModel(schedulersFacade, application) {

    var product: ShopProduct? = null

    internal val shareProduct = SingleLiveEvent<String>()

    fun shareProduct(productId: String) {
        // homePageUrl is joined without a separator, so it must end with a slash. For example, id
        // 42 yields homePageUrl followed by "marketplace/product/42".
        val deeplink = "${evroVikPreference.homePageUrl}marketplace/product/$productId"
        // postValue can be called from any thread and delivers the value to observers on the main
        // thread.
        shareProduct.postValue(deeplink)
    }
}
