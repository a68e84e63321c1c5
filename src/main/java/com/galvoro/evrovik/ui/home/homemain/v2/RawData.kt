package com.galvoro.evrovik.ui.home.homemain.v2

import com.galvoro.evrovik.data.model.promotion.PromotionBanner

/**
 * Banner is null unless one is given.
 */
data class RawData(
    val banner: PromotionBanner? = null
)
