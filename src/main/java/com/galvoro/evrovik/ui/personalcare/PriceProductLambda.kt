/*
 * Callback that forwards each CalculatedPriceProduct it receives to the bound fragment's
 * updatePriceProduct method.
 */
package com.galvoro.evrovik.ui.personalcare

import com.galvoro.evrovik.data.model.products.CalculatedPriceProduct

private class PriceProductLambda(private val fragment: ConfirmBuyProductsFragment) : Function1<CalculatedPriceProduct, Unit> {
    override fun invoke(calculatedPriceProduct: CalculatedPriceProduct) {
        fragment.updatePriceProduct(calculatedPriceProduct)
    }
}
