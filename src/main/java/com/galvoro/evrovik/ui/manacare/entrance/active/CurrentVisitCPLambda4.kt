package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.runtime.Composable
import java.math.BigDecimal

@Composable
private fun CurrentVisitCPLambda4() {
    // Cancelled and unpaid, yet an amount of 180.0 is still given, unlike the null-amount case.
    ItemVisitCP(
      visitId = "1",
      appointmentStatus = false,
      cancelledStatus = true,
      paymentUnpaid = true,
      hospitalName = "Riverside Medical Centre (North)",
      time = "2023-08-25T04:21:15",
      amount = BigDecimal.valueOf(180.0),
      currency = "SGD"
    )()
}
