/*
 * Sends shop analytics events built from ShopProduct items through createLogItem. Cart, selection,
 * checkout and product-view events are sent straight away, with null currencies and list names
 * sent as empty strings; the two internal methods serve scrolling lists, turning a layout
 * manager's visible range into adapter positions and then logging those positions as a view-item
 * list.
 */
package com.galvoro.evrovik.utils.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.ext.createLogItem
import com.galvoro.firebase.analytics.ecommerce.logAddToCart
import com.galvoro.firebase.analytics.ecommerce.logBeginCheckOut
import com.galvoro.firebase.analytics.ecommerce.logSelectViewItem
import com.galvoro.firebase.analytics.ecommerce.logViewItem
import com.galvoro.firebase.analytics.ecommerce.sendViewItemList
import java.math.BigDecimal

open class LogEcommerce {
    /**
     * Only linear layouts, including grids since GridLayoutManager extends LinearLayoutManager,
     * are measured; any other manager yields no positions.
     */
    internal fun createListPos(layoutManager: RecyclerView.LayoutManager?): List<Int> {
        if (layoutManager !is LinearLayoutManager) {
            return emptyList()
        }
        val linearLayoutManager = layoutManager as LinearLayoutManager?
        val firstPosition = linearLayoutManager!!.findFirstVisibleItemPosition()
        val lastPosition = linearLayoutManager.findLastVisibleItemPosition()
        // -1 from either end means no item is visible; otherwise both ends are inclusive, so first
        // 3 and last 6 give [3, 4, 5, 6].
        if (firstPosition != -1 && lastPosition != -1) {
            return (firstPosition .. lastPosition).toList()
        }
        return emptyList()
    }
    fun logAddItemToCart(item: ShopProduct?, quantity: Int?) {
        if (item == null || quantity == null) return

        val product = item.createLogItem().copy(
            itemBrand = item.brand?.name,
            quantity = quantity
        )
        // Total is unit price times quantity, e.g. 12.50 times 3 gives "37.50"; a missing price
        // logs zero.
        val totalPrice = item.productPrice?.multiply(quantity.toBigDecimal()) ?: BigDecimal.ZERO

        logAddToCart(listOf(product), item.currency ?: "", totalPrice.toString())
    }
    fun logItemSelected(
        item: ShopProduct,
        listName: String?,
        listID: String?
    ) {
        logSelectViewItem(item.createLogItem(), listID ?: "", listName ?: "")
    }

    fun logUserBeginCheckOut(listProducts: List<ShopProduct>,currency: String?, value: Double?) {
        logBeginCheckOut(listProducts.map { it.createLogItem() }, currency ?: "", value.toString())
    }

    fun logViewItemProduct(item: ShopProduct){
        logViewItem(item.createLogItem(), item.currency ?: "", item.productPrice.toString())
    }

    internal fun sendLogManaShop(
        newList: List<Int>,
        adapter: MultipleTypeAdapter,
        name: String?,
        id: String? = ""
    ){
        // Every position must hold a ShopProduct in the adapter, or the cast throws.
        val listProduct = newList.map {
            (adapter.getOriginal(it) as ShopProduct).createLogItem().copy(
                itemListName = name
            )
        }

        sendViewItemList(
            listProduct,
            id ?: "",
            name ?: "",
        )
    }
}
