package com.galvoro.evrovik.ui.home.globalsearchv2.view

import com.evrovik.entities.marketplace.ShopProduct

/**
 * Binds one ShopProduct to a click handler; invoke calls the handler with it and returns Unit,
 * even if the handler returned null.
 */
class GlobalSearchItemViewLambda25(
    private val click: Function1<ShopProduct, Any?>,
    private val product: ShopProduct
) : Function0<Any> {
    override fun invoke(): Any {
        click.invoke(product)
        return Unit
    }
}
