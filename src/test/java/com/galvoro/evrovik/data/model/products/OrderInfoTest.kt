/*
 * Checks getShippingAfterDiscount: 10.00 minus a 2.50 discount gives 7.50, and no discount leaves
 * 10.00. A 2.50 discount with no shipping price gives BigDecimal.ZERO rather than a negative
 * amount.
 */
package com.galvoro.evrovik.data.model.products

import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class OrderInfoTest {

    @Test
    fun shippingFeeIsReducedByTheShippingDiscount() {
        assertEquals(BigDecimal("7.50"), OrderInfo(shippingPrice = BigDecimal("10.00"), shippingDiscount = BigDecimal("2.50")).getShippingAfterDiscount())
        assertEquals(BigDecimal("10.00"), OrderInfo(shippingPrice = BigDecimal("10.00")).getShippingAfterDiscount())
        assertEquals(BigDecimal.ZERO, OrderInfo(shippingDiscount = BigDecimal("2.50")).getShippingAfterDiscount())
    }
}
