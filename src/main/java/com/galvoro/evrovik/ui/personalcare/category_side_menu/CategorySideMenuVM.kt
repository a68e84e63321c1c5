/*
 * Backs a category side menu whose rows are published in rowLD. loadData fetches categories, keeps
 * them, and builds the rows. Toggling expansion stores the state and rebuilds the rows from the
 * kept list. Clicking a category posts an OpenCategory event and logs an item-list view.
 */
package com.galvoro.evrovik.ui.personalcare.category_side_menu

import android.app.Application
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.lazy.RowItem
import com.galvoro.firebase.analytics.ecommerce.sendViewItemList
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.products.Category
import com.galvoro.evrovik.data.source.ProductDataSource
import com.galvoro.evrovik.ui.personalcare.util.OpenCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import org.greenrobot.eventbus.EventBus

class CategorySideMenuVM @Inject constructor(val productDataSource: ProductDataSource, app: Application) : BaseViewModel(app) {

    private var originalData: List<Category> = mutableListOf()
    /**
     * Keyed by category id; entries survive rebuilds and reloads, so expanded rows stay open.
     */
    private val expandMap: MutableMap<Int?, Boolean> = mutableMapOf()
    val rowLD: MutableStateFlow<List<RowItem<out ItemMenuContent>>?> = MutableStateFlow(null)

    private fun buildRow(data: List<Category>) {
        rowLD.update {
            CategorySideMenuContentTool(
                getString(
                    R.string.categories
                )
            ).build(data, expandMap)
        }
    }

    fun loadData() {
        // A null data field becomes an empty list, so the menu is built with no categories.
        execute(flow { emit(productDataSource.getCategories().data ?: listOf()) }, success = {
            originalData = it.toMutableList()
            buildRow(it)
        })
    }

    fun onClickExpand(id: Int, isExpand: Boolean) {
        expandMap[id] = isExpand
        buildRow(originalData)
    }

    fun onClickItem(category: Category) {
        // Throws if the id is null, before the analytics call runs.
        EventBus.getDefault().post(OpenCategory(category.id!!))
        sendViewItemList(listOf(), category.id.toString(), category.name ?: "")
    }
}
