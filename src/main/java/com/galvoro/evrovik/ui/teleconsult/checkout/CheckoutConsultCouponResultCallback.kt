/*
 * Builds a callback that hands each list of PromotionInfo coupons directly to the fragment's
 * search-result handler.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

import com.galvoro.evrovik.ui.personalcare.model.PromotionInfo

fun CheckoutConsultCouponResultCallback(it: CheckoutConsultFragment) =
        { list : List<PromotionInfo> ->
            it.onSearchCouponResult(list)
        }
