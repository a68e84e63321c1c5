/*
 * View model that fetches product categories from ProductDataSource and publishes them as adapter
 * rows through a single-event live value.
 */
package com.galvoro.evrovik.ui.personalcare

import android.app.Application
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.silentCallApi
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.source.ProductDataSource

class CategoryProductVM(schedulersFacade: SchedulersFacade, application: Application, private val productDataSource: ProductDataSource) : BaseViewModel(schedulersFacade, application) {

    /**
     * Holds the category rows built by getAllCategory, or null when the response carries no data.
     */
    internal val listCategory = SingleLiveEvent<List<RowContainer<*, *>>>()

    fun getAllCategory() {
        silentCallApi(
            {
                // Runs inside silentCallApi, which receives the fetch and result blocks.
                productDataSource.getCategories()
            },
            { result ->
                val list = result.data?.map { RowContainer(0, it, it) }
                // Each category becomes one RowContainer with 0 as its first argument and the
                // category passed twice, so three categories give three rows; postValue lets this
                // callback run off the main thread.
                listCategory.postValue(list)
            }
        )
    }
}
