/*
 * Carries the list of promotion banners that MainProductsFirstVH pages through.
 */
package com.galvoro.evrovik.ui.personalcare.main

import com.galvoro.evrovik.data.model.promotion.PromotionBanner

class MainProductsFirst(
    val promotions: List<PromotionBanner>,
)
