package com.galvoro.evrovik.ui.home.globalsearchv2.view

import com.evrovik.entities.marketplace.ShopProduct

/**
 * Passes a ShopProduct to itemMarketPlaceTabViewLambda101_100 and returns that call's result
 * unchanged.
 */
class GlobalSearchItemViewLambda24 : Function1<ShopProduct, Any> {
    override fun invoke(product: ShopProduct): Any {
        return itemMarketPlaceTabViewLambda101_100(product)
    }
}
