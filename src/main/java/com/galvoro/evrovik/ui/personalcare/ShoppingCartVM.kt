/*
 * Shopping-cart screen state: the cart is loaded from ProductDataSource into the ShoppingCart, and
 * the rows the user has ticked are tracked in selectedCartMap. Each change (add, subtract, remove,
 * reload) calls the server through shortCallV3 and applies the result to shoppingCart only on
 * success. It then calls notifyChanged and updateToUI, which rebuilds cartList, the rows and the
 * totals from shoppingCart.products and the selection. buildOrderParams either reports selected
 * inactive products through listInactiveProduct or posts OrderParams, and removeInactiveProducts
 * deletes those products and reloads. Analytics events are logged for viewing the cart, removing
 * an item and beginning checkout.
 */
package com.galvoro.evrovik.ui.personalcare

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.mvvm.shortCallV3
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.firebase.analytics.ecommerce.logBeginCheckOut
import com.galvoro.firebase.analytics.ecommerce.logRemoveFromCart
import com.galvoro.firebase.analytics.ecommerce.logViewCart
import com.galvoro.evrovik.data.model.products.CartItem
import com.galvoro.evrovik.data.model.products.UpdateQuantityBody
import com.galvoro.evrovik.data.model.products.createLogItem
import com.galvoro.evrovik.data.source.ProductDataSource
import com.galvoro.evrovik.ui.personalcare.cart.ShoppingCart
import com.galvoro.evrovik.ui.personalcare.model.UICartItem
import com.galvoro.evrovik.ui.personalcare.model.params.OrderParams
import com.galvoro.evrovik.ui.personalcare.model.toCartItem
import com.galvoro.evrovik.ui.personalcare.util.MarketUITool
import com.galvoro.evrovik.ui.personalcare.util.calculatePrice
import java.math.BigDecimal
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShoppingCartVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val productDataSource: ProductDataSource,
    private val shoppingCart: ShoppingCart
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Fallback currency for getCurrencySymbol when the cart is empty or its first product has no
     * symbol.
     */
    private val defaultCurrency by lazy { CurrencyEnum.SINGAPORE_DOLLAR.displaySymbol }

    //region LiveData
    internal val cartList = mutableListOf<UICartItem>()
    /**
     * Holds one RowContainer per cartList entry, posted by updateToUI.
     */
    internal val rowCartListUpdate = RowsLiveData(0)
    /**
     * Keyed by cart item id, and an entry here means the row is ticked; items with a null id can
     * never be selected, because clickItem returns early and setSelectedDefault filters them out.
     */
    private val selectedCartMap = mutableMapOf<Int, UICartItem>()
    internal val totalPriceLV = MutableLiveData<BigDecimal>()
    internal val totalItemsLV = MutableLiveData<Int>()
    internal val hasSelectedLV = MutableLiveData<Boolean>()
    internal val orderParamsLV = SingleLiveEvent<OrderParams>()
    internal val listInactiveProduct = SingleLiveEvent<List<CartItem>>()
    //endregion LiveData

    //region Whether the next UI update should log the view-cart event
    private var isAddLogViewCart = false
    //endregion

    //region Order Params

    fun buildOrderParams() {
        // The first filter has a side effect: it copies every selected cart item into list, in
        // shoppingCart order, and keeps it for the second filter, which keeps products that are
        // not active (a null product counts as inactive).
        execute(flow {
            emit(coroutineScope {
                val list = arrayListOf<CartItem>()
                val inactiveProducts = shoppingCart.products.filter {
                    val contain = selectedCartMap[it.id] != null
                    if (contain) list.add(it)
                    contain
                }.filter { it.product?.isActiveProduct() != true }.toList()

                // Any selected inactive product blocks checkout; for example, with two items
                // selected and one inactive, listInactiveProduct gets that one item and no
                // OrderParams are posted.
                if (inactiveProducts.isNotEmpty()) {
                    listInactiveProduct.postValue(inactiveProducts)
                    return@coroutineScope
                }

                val orderParams = MarketUITool.makeOrderParams(list, null, null)
                orderParamsLV.postValue(orderParams)
            })
        })
    }

    //endregion Order Params

    fun clickAdd(pos: Int) {
        // Positions outside cartList are ignored.
        val item = cartList.getOrNull(pos) ?: return
        shortCallV3({
            // For example, quantity 3 becomes 4, and the floor of 1 makes a quantity of 0 become
            // 1.
            val newQuantity = max(item.quantityAvoidNull + 1, 1)
            // The server's returned item replaces the local one in onSuccess, so the UI changes
            // only after the call succeeds.
            productDataSource.updateCartQuantity(item.id, UpdateQuantityBody(newQuantity))
        }, onSuccess = {
            shoppingCart.updateItem(it)
            shoppingCart.notifyChanged()
            updateToUI()
        })
    }

    /**
     * Toggles the tick on one row and refreshes the totals.
     */
    fun clickItem(pos: Int) {
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.Main) {
                // Runs on Main, so the map and cartList are read and changed on the main thread.
                val item = cartList.getOrNull(pos) ?: return@withContext
                val id = item.id ?: return@withContext
                if (selectedCartMap[id] == null)
                    selectedCartMap[id] = item
                else
                    selectedCartMap.remove(id)
                updateToUI()
                // Posted after the toggle, so it reflects whether any row is still ticked.
                hasSelectedLV.postValue(selectedCartMap.isNotEmpty())
            }
        }
    }

    fun clickRemove(pos: Int) {
        val item = cartList.getOrNull(pos)
        if (item == null) return
        shortCallV3({
            productDataSource.removeCartItem(item.id)
        }, onSuccess = {
            shoppingCart.removeItem(item.toCartItem())
            shoppingCart.notifyChanged()
            selectedCartMap.remove(item.id)
            updateToUI()
        })
        // This analytics event sits outside onSuccess, so it is logged as soon as removal is
        // requested.
        val logItem = item.toCartItem().createLogItem()
        logRemoveFromCart(
            listItemProduct = listOf(logItem),
            currency = logItem.currency.orEmpty(),
            value = logItem.price.toString()
        )
    }

    fun clickSubtract(pos: Int) {
        val item = cartList.getOrNull(pos) ?: return
        shortCallV3({
            // The floor keeps the quantity at 1 or more: 5 becomes 4, and 1 stays 1, though the
            // update call is still sent.
            val newQuantity = max(item.quantityAvoidNull - 1, 1)
            productDataSource.updateCartQuantity(item.id, UpdateQuantityBody(newQuantity))
        }, onSuccess = {
            shoppingCart.updateItem(it)
            shoppingCart.notifyChanged()
            updateToUI()
        })
    }

    /**
     * Reads the currency symbol of the first row's product.
     */
    fun getCurrencySymbol() = cartList.getOrNull(0)
        ?.product
        ?.currencySymbol
        ?: defaultCurrency

    fun getProductCart() {
        // Tells the next updateToUI run to log the view-cart event once.
        isAddLogViewCart = true
        shortCallV3({
            productDataSource.getProductCart()
        }, onSuccess = { cartItems ->
            // Products that need a consultation are kept out of the cart and removed on the server
            val orderableCartItems = cartItems.filter {
                // Items with a null product are kept, because only an explicit true excludes an
                // item.
                it.product?.requiredConsult() != true
            }
            shoppingCart.clear()
            shoppingCart.addItems(orderableCartItems)
            shoppingCart.notifyChanged()
            setSelectedDefault(orderableCartItems)
            updateToUI()
            removeRequiredConsultProducts(cartItems)
        })
    }

    fun logUserBeginCheckOut() {
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                // Returns without logging if no OrderParams value is held yet.
                val value = orderParamsLV.value ?: return@withContext
                val logItem = value.cartItems.orEmpty().map { item -> item.createLogItem() }
                logBeginCheckOut(
                    listItemProduct = logItem,
                    currency = value.currency.orEmpty(),
                    value = totalPriceLV.value.toString()
                )
            }
        }
    }

    fun removeInactiveProducts() {
        execute(flow {
            emit(coroutineScope {
                // Covers the whole cart, not only the selected items.
                val inactiveProducts = shoppingCart.products
                    .filter { it.product?.isActiveProduct() != true }
                    .toList()

                // Product ids, not cart item ids, are sent; an item with a null product
                // contributes a null.
                val inactiveProductIds = inactiveProducts.map { it.product?.id }

                productDataSource.deleteInactiveProducts(inactiveProductIds)
                productDataSource.getProductCart()
            })
        }, {
            // Null data leaves an empty cart and an empty selection.
            val newProductList = it.data ?: emptyList()
            shoppingCart.clear()
            shoppingCart.addItems(newProductList)
            shoppingCart.notifyChanged()
            setSelectedDefault(newProductList)
            updateToUI()
        })
    }

    /**
     * Fire-and-forget: the cart shown to the user has already been filtered, and these server
     * deletions run one after another.
     */
    private fun removeRequiredConsultProducts(products: List<CartItem>) =
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                val cartItemsList = products.filter {
                    it.product?.requiredConsult() == true
                }.toList()

                if (cartItemsList.isEmpty())
                    return@withContext

                cartItemsList.forEach {
                    withContext(Dispatchers.Default) {
                        productDataSource.removeCartItem(it.id)
                    }
                }
            }
        }

    /**
     * Rebuilds the selection so that every item with a non-null id is ticked; if ids repeat,
     * associateBy keeps the last one.
     */
    private fun setSelectedDefault(cartList: List<CartItem>) {
        selectedCartMap.clear()

        val list = cartList.filter {
            it.id != null
        }.map {
            UICartItem(it.id, it.product, it.quantity, true)
        }.associateBy { it.id!! }

        selectedCartMap.clear()
        selectedCartMap.putAll(list)
    }

    /**
     * Recomputes the rows and totals from shoppingCart and selectedCartMap.
     */
    private fun updateToUI() {
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.Main) {
                val productCart = shoppingCart.products
                var totalPrice = BigDecimal.ZERO
                var totalItems = 0

                cartList.clear()

                cartList.addAll(productCart.map {
                    // Unticked rows still appear but add nothing; for example, ticked items priced
                    // 10 (quantity 2) and 5.50 (quantity 1) give a total of 15.50 and 3 items, and
                    // a null quantity adds 0 items.
                    val checked = selectedCartMap[it.id] != null
                    if (checked) {
                        totalPrice = totalPrice.add(it.calculatePrice())
                        totalItems += it.quantity ?: 0
                    }
                    UICartItem(it.id, it.product, it.quantity, checked)
                }.toMutableList())

                rowCartListUpdate.postValue(cartList.map { RowContainer(0, it, it) })
                totalPriceLV.postValue(totalPrice)
                totalItemsLV.postValue(totalItems)

                // The flag is cleared after logging, so view-cart is logged once per
                // getProductCart call; the symbol is read from the cartList rebuilt above.
                if (isAddLogViewCart) {
                    val logItems = productCart.map { item -> item.createLogItem() }
                    val vault = getCurrencySymbol()
                    val totalPriceVault = totalPrice.toString()
                    logViewCart(logItems, vault, totalPriceVault)
                    isAddLogViewCart = false
                }
            }
        }
    }
}
