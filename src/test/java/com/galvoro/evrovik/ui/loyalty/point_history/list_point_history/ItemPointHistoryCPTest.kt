/*
 * Checks ItemPointHistoryCP.strPointByType: received points get a plus sign, used points a minus
 * sign, and a null amount gives an empty string.
 */
package com.galvoro.evrovik.ui.loyalty.point_history.list_point_history

import com.evrovik.entities.promotion.membership.TransactionType
import org.junit.Assert.assertEquals
import org.junit.Test

class ItemPointHistoryCPTest {
    @Test
    fun pointsAreSignedByTransactionType() {
        assertEquals("+500", ItemPointHistoryCP.strPointByType(500, TransactionType.RECEIVED))
        assertEquals("-500", ItemPointHistoryCP.strPointByType(500, TransactionType.USED))
        assertEquals("", ItemPointHistoryCP.strPointByType(null, TransactionType.USED))
    }
}
