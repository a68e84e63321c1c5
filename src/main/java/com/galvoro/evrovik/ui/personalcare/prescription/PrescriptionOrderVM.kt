/*
 * Loads one medicine request from the product service and turns it into display rows, running
 * totals and shopping cart contents. It also turns the cart into order parameters and flags
 * inactive products. getMedicineRequest drives everything. It empties ShoppingCart, fetches the
 * request by medicineRequestInfo's id, fills cartList and posts the rows and totals. It then
 * refills the cart and checks the prescription status. Results go to observers through LiveData,
 * and one-shot results go through SingleLiveEvent.
 */
package com.galvoro.evrovik.ui.personalcare.prescription

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.compareToZero
import com.evrovik.entities.marketplace.OrderInfo
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.chat.ui.prescription.data.PrescriptionStatus
import com.galvoro.chatv2.model.prescription.MedicineRequestInfo
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.products.CartItem
import com.galvoro.evrovik.data.source.ProductDataSource
import com.galvoro.evrovik.ui.personalcare.cart.ShoppingCart
import com.galvoro.evrovik.ui.personalcare.model.UICartItem
import com.galvoro.evrovik.ui.personalcare.model.params.OrderParams
import com.galvoro.evrovik.ui.personalcare.prescription.viewholder.WidgetTwoColumData
import com.galvoro.evrovik.ui.personalcare.util.MarketUITool
import com.galvoro.evrovik.ui.personalcare.util.calculatePrice
import com.galvoro.evrovik.utils.CustomError
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrescriptionOrderVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val productDataSource: ProductDataSource,
    private val shoppingCart: ShoppingCart
) : BaseViewModel(schedulersFacade, application) {
    /**
     * Supplies the request id to getMedicineRequest and is passed into the order parameters. It is
     * read at call time, so it must be set before either is called.
     */
    internal var medicineRequestInfo: MedicineRequestInfo? = null

    private val defaultCurrency: String by lazy { CurrencyEnum.SINGAPORE_DOLLAR.displaySymbol }

    /**
     * Holds the ordered rows: the optional "available till" row first, then one row per product,
     * then the fee rows.
     */
    val listMedicineRequested = RowsLiveData()

    companion object {
        // Row type tags used as the first argument of each RowContainer built here.
        const val TYPE_ITEM = 1
        const val TYPE_FEE = 2
        const val TYPE_AVAILABLE_TO_ORDER_TILL = 3
    }

    /**
     * Mirror of the loaded request's items. It is replaced on each successful load and read only
     * for the currency symbol.
     */
    private val cartList = mutableListOf<UICartItem>()
    internal val totalPriceLV = MutableLiveData<BigDecimal?>()
    internal val totalItemsLV = MutableLiveData<Int>()
    internal val orderParamsLV = SingleLiveEvent<OrderParams>()
    internal val inactiveProductsLD = SingleLiveEvent<List<ShopProduct>>()
    val prescriptionExpiredSF = SingleLiveEvent<CustomError>()

    /**
     * Posts an error only when the parsed status exists and passes isErrorStatus. EXPIRED and VOID
     * get their own messages. Any other status that passes the check posts null.
     */
    fun checkPrescriptionStatus(strStatus: String?) {
        val status = PrescriptionStatus.fromValue(strStatus)
        if (status != null && PrescriptionStatus.isErrorStatus(status)) {
            prescriptionExpiredSF.postValue(
                when (status) {
                    PrescriptionStatus.EXPIRED -> CustomError(
                        getString(R.string.cannot_order),
                        getString(R.string.the_prescription_has_expired),
                        getString(R.string.ok)
                    )
                    PrescriptionStatus.VOID -> CustomError(
                        getString(R.string.cannot_order),
                        getString(R.string.the_prescription_has_been_voided),
                        getString(R.string.ok)
                    )
                    else -> null
                }
            )
        }
    }

    /**
     * Builds the order parameters on the IO dispatcher from the cart's current products plus
     * medicineRequestInfo. The result is delivered once through orderParamsLV.
     */
    fun buildOrderParams() = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            val cartItems = shoppingCart.products
            val orderParams: OrderParams = MarketUITool.makeOrderParams(
                cartItems,
                null,
                null,
                medicineRequestInfo
            )
            orderParamsLV.postValue(orderParams)
        }
    }

    /**
     * Builds the summary rows in a fixed order: sub total, shipping fee, coupon, then points. Null
     * amounts are replaced through avoidNull before formatting. Every amount carries the symbol
     * from getCurrencySymbol.
     */
    private fun buildRowFees(orderInfo: OrderInfo?): Collection<RowContainer<*, *>> {
        val list = mutableListOf<RowContainer<*, *>>()
        WidgetTwoColumData(
            textStart = getString(R.string.sub_total),
            textEnd = context().getString(
                R.string.format_money_currency,
                getCurrencySymbol(),
                orderInfo?.subTotal.avoidNull().appFormatToString()
            )
        ).apply {
            list.add(RowContainer(TYPE_FEE, null, this))
        }
        WidgetTwoColumData(
            textStart = getString(R.string.shipping_fee),
            textEnd = context().getString(
                R.string.format_money_currency,
                getCurrencySymbol(),
                orderInfo?.shippingPrice.avoidNull().appFormatToString()
            )
        ).apply {
            list.add(RowContainer(TYPE_FEE, null, this))
        }
        WidgetTwoColumData(
            textStart = getString(R.string.coupon),
            textEnd = (if (!orderInfo?.discount.avoidNull().compareToZero()) "-" else "") + context().getString(
                R.string.format_money_currency,
                getCurrencySymbol(),
                orderInfo?.discount.avoidNull().appFormatToString()
            )
        ).apply {
            list.add(RowContainer(TYPE_FEE, null, this))
        }
        // The points row is added only when compareToZero returns false for loyaltyAmount.
        // Otherwise the list ends after the three fixed rows.
        if (!orderInfo?.loyaltyAmount.compareToZero()) {
            WidgetTwoColumData(
                textStart = getString(R.string.use_points),
                textEnd = (if (!orderInfo?.loyaltyAmount.avoidNull().compareToZero()) "-" else "") + context().getString(
                    R.string.format_money_currency,
                    getCurrencySymbol(),
                    orderInfo?.loyaltyAmount.avoidNull().appFormatToString()
                )
            ).apply {
                list.add(RowContainer(TYPE_FEE, null, this))
            }
        }
        return list
    }

    /**
     * Runs through executeV2 and posts the cart's inactive products to inactiveProductsLD.
     */
    fun checkInactiveProduct() = executeV2(flow {
        emit(coroutineScope {
            // items without a product count as inactive too
            val inactiveProducts =
                shoppingCart.products.filter { it.product?.isActiveProduct() != true }.mapNotNull { it.product }
            inactiveProductsLD.postValue(inactiveProducts)
        })
    })

    /**
     * Takes the symbol of the first loaded item, so it depends on cartList being filled first.
     * With an empty list, or a null product or symbol, it falls back to the Singapore dollar
     * symbol.
     */
    fun getCurrencySymbol(): String {
        return cartList.getOrNull(0)?.product?.currencySymbol ?: defaultCurrency
    }

    /**
     * isCheckout selects the variant. When true, no fee rows are built and the total is summed
     * locally. When false, fee rows come from the response's order and its total is shown.
     */
    fun getMedicineRequest(isCheckout: Boolean) {
        // The cart is emptied before the request is sent, so it stays empty until a successful
        // response with products refills it.
        shoppingCart.clear()
        shortCallV2(
            productDataSource.productService.getMedicineRequest(medicineRequestInfo?.medicineRequestId),
            onSuccess = {
                viewModelScope.launch(coreErrorHandler) {
                    withContext(Dispatchers.IO) {
                        val listAvailableTillUI =
                            when (it.data?.enumStatus != PrescriptionStatus.ORDERED) {
                                true -> {
                                    val text = context().getString(
                                        R.string.available_to_order_till,
                                        it.data?.strDateExpiresAt ?: ""
                                    )
                                    listOf(RowContainer(TYPE_AVAILABLE_TO_ORDER_TILL, text, text))
                                }
                                false -> emptyList()
                            }
                        // With no product list in the response, nothing is posted, the cart stays
                        // empty and the status is not checked.
                        it.data?.medicineRequestProducts?.let { requests ->
                            var totalPrice = BigDecimal.ZERO
                            var quantity = 0
                            val listItemsUI = mutableListOf<UICartItem>()
                            val listItems = mutableListOf<CartItem>()
                            val listBooleans = mutableListOf<Boolean>()
                            requests.forEach { request ->
                                totalPrice += request.product.calculatePrice(request.quantity ?: 0)
                                quantity += request.quantity ?: 0
                                listItems.add(
                                    CartItem(
                                        id = request.id,
                                        product = request.product,
                                        quantity = request.quantity
                                    )
                                )
                                listBooleans.add(
                                    listItemsUI.add(
                                        UICartItem(
                                            id = request.id,
                                            product = request.product,
                                            quantity = request.quantity,
                                            selected = true
                                        )
                                    )
                                )
                            }
                            // cartList is replaced before buildRowFees runs, so the fee rows use
                            // the currency of the newly loaded first item.
                            cartList.clear()
                            cartList.addAll(listItemsUI)
                            val itemListUI = listItemsUI.map {
                                RowContainer(TYPE_ITEM, it, it)
                            }
                            val listFees =
                                when (isCheckout) {
                                    true -> emptyList()
                                    false -> buildRowFees(it.data?.order)
                                }

                            // Concatenating the three lists in this order is what puts the expiry
                            // row above the items and the fees below them.
                            listMedicineRequested.postValue(listAvailableTillUI + itemListUI + listFees)
                            totalPriceLV.postValue(
                                when (isCheckout) {
                                    true -> totalPrice
                                    // In the non-checkout case the posted total is the order total
                                    // from the response. It can be null when the response has no
                                    // order.
                                    false -> it.data?.order?.total
                                }
                            )
                            totalItemsLV.postValue(quantity)
                            // The cart is refilled only after the rows and totals are posted. The
                            // items keep the ids and quantities from the request.
                            shoppingCart.addItems(listItems)
                            // Runs last, so any expiry or void error arrives after the list is
                            // already shown.
                            checkPrescriptionStatus(it.data?.status)
                        }
                    }
                }
            }, onError = {

            }
        )
    }
}
