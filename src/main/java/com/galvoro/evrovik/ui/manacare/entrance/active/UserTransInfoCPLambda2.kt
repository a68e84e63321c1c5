/*
 * Renders a transaction history block inside a column with two entries, one of type PAYMENT and
 * one of type CARRY_OVER, and the see-all control turned on. Each entry takes
 * Calendar.getInstance(), so its time is the moment of composition.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.evrovik.entities.manapay.TypeTrans
import java.math.BigDecimal
import java.util.Calendar

@Composable
private fun UserTransInfoCPLambda2() {
    Column {
        // The currency is named and the list is passed positionally. Both entries pass an empty
        // lambda and null as their last two arguments. BigDecimal(200.00) is built from a double,
        // which is exact here because 200 is representable in binary.
        UserTransInfoCP(
            currency = "SGD",
            listOf(
                ItemTransHistoryCP(
                    "1",
                    0,
                    2,
                    "SGD",
                    BigDecimal(200.00),
                    false,
                    "Sample transaction",
                    Calendar.getInstance(),
                    TypeTrans.PAYMENT,
                    {},
                    null
                ),
                ItemTransHistoryCP("2",
                    4,
                    4,
                    "SGD",
                    BigDecimal(200.00),
                    true,
                    "Sample transaction",
                    Calendar.getInstance(),
                    TypeTrans.CARRY_OVER,
                    {},
                    null
                )
            ),
            showBtnSeeAll = true
        )()
    }
}
