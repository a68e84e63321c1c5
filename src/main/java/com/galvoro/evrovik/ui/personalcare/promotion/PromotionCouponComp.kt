/*
 * Keeps the coupon state for a promotion picker. getListCoupon fetches active coupons into
 * listPromotionCoupons, and applyMultipleCoupon and addCoupons turn that raw list into display
 * items in allCouponShow. couponIdSelected is set by applyMultipleCoupon and drives
 * posCouponSelected. context must be assigned before addCoupons or applyMultipleCoupon is called,
 * since both build display items with it.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import android.content.Context
import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.data.model.promotion.ServiceType
import com.galvoro.evrovik.data.usecase.PromotionUseCase
import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow
import com.galvoro.evrovik.ui.home.profile.reward.model.toItemCouponDataShow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class PromotionCouponComp @Inject constructor(
    private val promotionService: PromotionUseCase
) {
    val loadingState = MutableStateFlow(Status.SUCCESS)
    lateinit var context: () -> Context
    internal val listPromotionCoupons = SingleLiveEvent<List<PromotionCoupon>>()
    internal val allCouponShow = MutableStateFlow<List<ItemCouponDataShow>?>(null)
    internal var firstSelect = true
    internal var couponIdSelected: String? = null
    internal var scrollToSelectedIndex = false
    internal var titleCap = false
    internal var serviceSource: ServiceType? = null
    val listCouponShow: List<ItemCouponDataShow>
        get() = allCouponShow.value ?: listOf()
    val posCouponSelected: Int?
        get() = allCouponShow.value?.indexOfFirst { couponIdSelected == it.id }?.takeIf { it >= 0 }

    fun addCoupons(coupons: List<PromotionCoupon>) {
        val currentList = allCouponShow.value ?: mutableListOf()
        val listId = currentList.map { it.id }
        val mapCouponToAdd = coupons.filter { !listId.contains(it.id) }
        if (mapCouponToAdd.isEmpty()) return

        // New coupons go ahead of the existing ones, and only the first new one is built as
        // selected. For example, shown [A] plus incoming [B, C, A] gives [B selected, C, A].
        val data = mapCouponToAdd.mapIndexed { i, coupon ->
            coupon.toItemCouponDataShow(i == 0, context())
        } + currentList
        // The raw list is replaced too, so a later applyMultipleCoupon rebuilds from the merged
        // set.
        listPromotionCoupons.value = data.map { it.origin }
        allCouponShow.value = data
    }

    fun applyMultipleCoupon(couponId: List<String>) {
        val currentListCoupons = listPromotionCoupons.value ?: listOf()
        if (couponId.isEmpty()) {
            couponIdSelected = null
            allCouponShow.value = currentListCoupons.map { it.toItemCouponDataShow(false, context()) }
            return
        }
        val mapCouponId = currentListCoupons.map { coupon ->
            val selected = couponId.contains(coupon.id)
            if (selected) {
                // If several ids match, the last matching coupon in list order is kept.
                couponIdSelected = coupon.id
            }
            val position = coupon.toItemCouponDataShow(selected = selected, context())
            return@map position
        }
        // sortedBy is stable and false sorts before true, so selected items come first and keep
        // their original order.
        allCouponShow.value = mapCouponId.sortedBy { it.selected != true }
    }

    suspend fun getListCoupon() {
        try {
            loadingState.value = Status.LOADING
            val list = promotionService.getAllCoupons(serviceSource)?.filter { it.isActive() }
            listPromotionCoupons.postValue(list)
            loadingState.value = Status.SUCCESS
        } catch (e: Exception) {
            loadingState.value = Status.ERROR
            // State is set to ERROR before the rethrow, so the caller still sees the failure.
            throw e
        }
    }
}
