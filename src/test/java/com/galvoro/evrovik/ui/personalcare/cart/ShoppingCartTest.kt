/*
 * Checks that ShoppingCart merges repeated products, removes a product updated to quantity 0 and
 * keeps no item for a product without an id.
 */
package com.galvoro.evrovik.ui.personalcare.cart

import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.evrovik.data.model.products.CartItem
import org.junit.Assert.assertEquals
import org.junit.Test

class ShoppingCartTest {

    /**
     * Relies on register reporting the current items at once; if it reported only later changes,
     * the map would be empty.
     */
    private fun contents(cart: ShoppingCart): Map<Int?, Int?> {
        var items: Collection<CartItem> = emptyList()
        cart.register(object : OnCartChangedListener {
            override fun onChanged(cartItems: Collection<CartItem>) { items = cartItems }
        })
        return items.associate { it.product?.id to it.quantity }
    }

    @Test
    fun sameProductMergesQuantitiesAndZeroQuantityRemoves() {
        val cart = ShoppingCart()
        cart.addItems(listOf(CartItem(ShopProduct(id = 1), 2), CartItem(ShopProduct(id = 2), 1)))
        cart.addItems(listOf(CartItem(ShopProduct(id = 1), 3), CartItem(ShopProduct(), 4)))
        cart.updateItem(CartItem(ShopProduct(id = 2), 0))
        // Product 1 holds 2 + 3 = 5, product 2 is gone after its update to 0, and the id-less item
        // with quantity 4 is absent.
        assertEquals(mapOf(1 to 5), contents(cart))
    }
}
