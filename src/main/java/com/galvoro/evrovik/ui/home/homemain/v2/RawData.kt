package com.galvoro.evrovik.ui.home.homemain.v2

import com.galvoro.evrovik.data.model.promotion.PromotionBanner

/**
 * Private to this file; banner is null unless one is given.
 */
private data class RawData(
    val banner: PromotionBanner? = null
)
