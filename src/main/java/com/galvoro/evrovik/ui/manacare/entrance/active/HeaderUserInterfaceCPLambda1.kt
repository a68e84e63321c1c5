/*
 * Renders the user balance block with fixed figures: balance 200, cash back 10, rewards 50, blood
 * sugar 23, currency S$ and checked in.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.runtime.Composable
import java.math.BigDecimal

@Composable
private fun HeaderUserInterfaceCPLambda1() {
    UserBalanceContentCP(
        currency = "S$",
        balance = BigDecimal.valueOf(200),
        cashBack = BigDecimal.valueOf(10),
        rewards = BigDecimal.valueOf(50),
        bloodSugarLevel = BigDecimal.valueOf(23),
        checkIn = true
    )()
}
