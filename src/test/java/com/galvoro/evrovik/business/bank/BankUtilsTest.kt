package com.galvoro.evrovik.business.bank

import org.junit.Assert.assertEquals
import org.junit.Test

class BankUtilsTest {
    @Test
    fun cardNumberPrefixPicksTheBank() {
        assertEquals(BankNameEnum.DBS, BankUtils.getBankName("4019381234567890"))
        // the Stripe test prefix counts as DBS only in dev and sat builds
        assertEquals(BankNameEnum.UNKNOWN, BankUtils.getBankName("4242424242424242"))
        assertEquals(BankNameEnum.UNKNOWN, BankUtils.getBankName("40193"))
    }
}
