/*
 * Loads trending products page by page through a pagination helper and publishes them as adapter
 * rows in productsLV. callFromStart creates the helper on first use and runs its callFromStart.
 * callNextPage reuses the helper on the IO dispatcher, so callFromStart must run first. After each
 * fetch, buildProductRows maps the helper's data list into rows, which are posted to the live
 * data.
 */
package com.galvoro.evrovik.ui.personalcare.viewlist

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.mvvm.callOne
import com.galvoro.core.mvvm.shortCallV3
import com.galvoro.core.pagination.EasyPaginationV2
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.source.ProductDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductListVM constructor(
    schedulersFacade: SchedulersFacade, application: Application,
    private val productDataSource: ProductDataSource
) :
    BaseViewModel(schedulersFacade, application) {
    companion object {
        const val PAGE_SIZE=10
    }
    internal val productsLV = RowsLiveData()
    /**
     * Because this is lateinit, calling callNextPage before callFromStart throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productsPagination: EasyPaginationV2<ShopProduct>

    fun buildProductRows() : List<RowContainer<ShopProduct, *>> {
        return productsPagination.getDataList().map {
            RowContainer(0, it, it)
        }
    }

    fun callFromStart(){
        // The helper is created only once, so later calls reuse it and its loaded data.
        if(!::productsPagination.isInitialized)
            // With PAGE_SIZE 10, an offset of 20 requests page 3.
            productsPagination= EasyPaginationV2(PAGE_SIZE) { spec, offset, limit->
                // Pages are 1-based, derived from the item offset
                productDataSource.getTrendingProducts(offset / limit + 1, limit)
            }
        shortCallV3({productsPagination.callFromStart()}, transform = {
            buildProductRows()
        },{
            productsLV.postValue(it)
        })
    }
    fun callNextPage() {
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO){
                productsPagination.callNextPage { result ->
                    callOne({result},{
                        buildProductRows()
                    },{
                        productsLV.postValue(it)
                    })
                }
            }
        }
    }
}
