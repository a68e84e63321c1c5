/*
 * Sends one selected-promotion analytics event for each selected coupon, and pairs each event with
 * the view model's single log item.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen

import com.galvoro.firebase.analytics.ecommerce.sendSelectedPromotion

class LogPromotionWorkerBlock(private val vm: BuyHealthScreenVM) {
    fun run() {
        val selected = vm.couponSelectedLV.value
        // A null or empty selection, or a null log item, sends nothing; null coupon ids and names
        // are passed as empty strings.
        if (!selected.isNullOrEmpty()) {
            val itemProduct = vm.getLogItemProduct()
            if (itemProduct != null) {
                selected.forEach {
                    sendSelectedPromotion(
                        listOf(itemProduct),
                        it.id ?: "",
                        it.name ?: ""
                    )
                }
            }
        }
    }
}
