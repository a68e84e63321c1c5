/*
 * View model whose extension functions read categories from productDataSource and post rows built
 * from them to categoryRows.
 */
package com.galvoro.evrovik.ui.personalcare.viewlist

import ai.dordevik.anurasdk.output.c20.d0
import ai.dordevik.anurasdk.output.g10.w
import ai.dordevik.anurasdk.output.q10.j
import android.app.Application
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.evrovik.data.source.ProductDataSource

/**
 * The scheduler facade and application pass unchanged to BaseViewModel; productDataSource stays
 * public so the extension functions can use it.
 */
class CategoryListVM(
    schedulersFacade: d0,
    application: Application,
    val productDataSource: ProductDataSource
) : BaseViewModel(schedulersFacade, application) {
    val categoryRows: w<List<j>> = w()
}
