/*
 * Backs a product detail screen by loading one product from its id or slug, tracking a chosen
 * quantity, adding that quantity to the cart and publishing every result through LiveData or
 * single-shot events. Callers set productIdOrSlug before calling getProduct, and addToCart does
 * nothing until a load has succeeded and set productId. The constructor registers with the event
 * bus and the shopping cart, and onCleared unregisters from the cart. Cart changes update the
 * in-cart count, while consult-request and order-success events both post finish.
 */
package com.galvoro.evrovik.ui.personalcare

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.consult.service.ConsultServiceConfig
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.chat.v2.event.EventBusRequestConsult
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.shortCallV3
import com.galvoro.core.mvvm.shortCallV4
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.model.products.AddToCartBody
import com.galvoro.evrovik.data.model.products.CartItem
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.source.ProductDataSource
import com.galvoro.evrovik.data.usecase.PromotionUseCase
import com.galvoro.evrovik.eventbus.OrderSuccessEvent
import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow
import com.galvoro.evrovik.ui.home.profile.reward.model.toItemCouponDataShow
import com.galvoro.evrovik.ui.personalcare.cart.OnCartChangedListener
import com.galvoro.evrovik.ui.personalcare.cart.ShoppingCart
import com.galvoro.evrovik.ui.personalcare.model.PromotionInfo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.Subscribe
import kotlin.math.max

class ProductDetailVM(
        schedulersFacade: SchedulersFacade,
        application: Application,
        private val productDataSource: ProductDataSource,
        private val shoppingCart: ShoppingCart,
        private val evroVikPreference: EvroVikPreference,
        private val promotionsService: PromotionUseCase,
        private val consultService: NewTeleConsultService,
) : BaseViewModel(
        schedulersFacade, application), OnCartChangedListener {
    /**
     * Zero means no product is loaded yet; it is taken from the loaded product's id, with a null
     * id stored as 0.
     */
    private var productId: Int = 0
    internal var productIdOrSlug: String = ""
    internal var extraBundle: Bundle? = null
    internal val productLV = MutableLiveData<ShopProduct>()
    internal val quantityLV = MutableLiveData<Int>()
    internal val quantityInCartLV = MutableLiveData<Int>()
    internal val finishLV = SingleLiveEvent<Boolean>()
    internal val addToCartLV = SingleLiveEvent<Boolean>()
    internal val shareProduct = SingleLiveEvent<String>()
    internal val promotionCouponDetail = SingleLiveEvent<PromotionInfo>()
    internal val serviceInfoLD = SingleLiveEvent<ConsultServiceConfig>()
    /**
     * Holds only coupons whose isActive() is true, converted for display; it stays null until a
     * product loads or if the product has no coupons.
     */
    internal var listCoupon: List<ItemCouponDataShow>? = null

    init {
        registerEventBus(this)
        shoppingCart.register(this)
        // postValue is asynchronous, so quantityLV.value can still be null right after
        // construction; addMore then treats it as 0.
        quantityLV.postValue(1)
    }

    fun getProduct() {
        if (productIdOrSlug.isEmpty()) return
        shortCallV3({ productDataSource.getProduct(productIdOrSlug) }, onSuccess = {
            productLV.postValue(it)
            productId = it.id ?: 0
            listCoupon = it.coupon?.filter { it.isActive() }?.map { it.toItemCouponDataShow(context()) }
        })
    }

    /**
     * Clamps the quantity to at least 1: quantity 1 with delta -1 gives max(0, 1) = 1, and
     * quantity 2 with delta 3 gives 5.
     */
    fun addMore(delta: Int) {
        val quantity = quantityLV.value ?: 0
        val newQuantity = max(quantity + delta, 1)
        quantityLV.postValue(newQuantity)
    }

    fun addToCart(buyNow: Boolean) {
        if (productId == 0) return
        // If no quantity has been set yet, no request is sent; on success the cart notifies its
        // listeners, including this view model, before buyNow is posted.
        quantityLV.value?.let {
            shortCallV3({ productDataSource.addToCart(AddToCartBody(productId, it)) }, onSuccess = { item ->
                shoppingCart.updateItem(item!!)
                shoppingCart.notifyChanged()
                addToCartLV.postValue(buyNow)
            })
        }
    }

    /**
     * Counts entries in the collection, not the sum of their quantities.
     */
    override fun onChanged(cartItems: Collection<CartItem>) {
        quantityInCartLV.postValue(cartItems.size)
    }

    override fun onCleared() {
        super.onCleared()
        shoppingCart.unregister(this)
    }

    @Subscribe
    fun onEvent(event: EventBusRequestConsult) {
        finishLV.postValue(true)
    }

    @Subscribe
    fun onOrderSuccessEvent(event: OrderSuccessEvent) {
        finishLV.postValue(true)
    }

    fun shareProduct() {
        // The path is appended directly, so homePageUrl needs a trailing slash; the link uses the
        // id or slug as given, not the numeric productId.
        val link = "${evroVikPreference.homePageUrl}marketplace/product/$productIdOrSlug"
        shareProduct.postValue(link)
    }

    /**
     * selected and pos pass through unchanged into PromotionInfo so the observer can match the
     * reply to the coupon that asked for it; the data is null when the response is null.
     */
    fun getDetailPromotionCoupon(id: String, selected: Boolean?, pos: Int) {
        shortCallV4(
                {promotionsService.promotionsService.getDetailCoupon(id) },
                success = {
                    promotionCouponDetail.postValue(PromotionInfo(it?.data, selected, pos))
                }
        )
    }

    /**
     * The flow emits the service details' data, which may be null, and that value is posted to
     * serviceInfoLD on success.
     */
    fun fetchPoolInfo(code: String) = execute(
            task = flow {
                val serviceDetails = coroutineScope { consultService.getServiceDetails(code).data }
                emit(serviceDetails)
            }, onSuccess = { r ->
        serviceInfoLD.postValue(r)
    })
}
