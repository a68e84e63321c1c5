/*
 * Checks allTotalFee on a fee with subtotal 100, tax 9, delivery 5, discount 10 and admin fee 2,
 * under two consult statuses and with and without a tax name.
 */
package com.galvoro.chatv2.model.teleconsult

import com.evrovik.entities.consult.ConsultFee
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.teleconsult.ConsultV2
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class ConsultFeeExtTest {
    @Test
    fun endedConsultTotalAddsTaxDeliveryAndAdminFeeLessDiscount() {
        val fee = ConsultFee(
            subTotal = BigDecimal("100"), taxName = "GST", taxTotal = BigDecimal("9"),
            deliveryFee = BigDecimal("5"), discount = BigDecimal("10"), adminFee = BigDecimal("2"),
        )
        val consult = ConsultV2()
        // Ended: 100 + 9 + 5 + 2 - 10 = 106.
        assertEquals(BigDecimal("106"), fee.allTotalFee(false, ConsultStatusEnum.ENDED, consult))
        // Accepted: 100 + 9 + 5 - 10 = 104, which leaves out the admin fee of 2.
        assertEquals(BigDecimal("104"), fee.allTotalFee(false, ConsultStatusEnum.ACCEPTED, consult))
        // With no tax name the tax is dropped as well: 100 + 5 - 10 = 95.
        assertEquals(BigDecimal("95"), fee.copy(taxName = null).allTotalFee(false, ConsultStatusEnum.ACCEPTED, consult))
    }
}
