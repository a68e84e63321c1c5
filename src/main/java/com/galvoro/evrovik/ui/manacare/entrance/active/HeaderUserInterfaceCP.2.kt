package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.math.BigDecimal

@Preview
@Composable
fun Preview_HeaderUserInterface() {
    val _compCP = CompanyContentCP(
        companyLogoUrl = "",
        companyName = "Acme Health"
    ) {

    }
    val _userBalanceContentCP = UserBalanceContentCP(
        currency = "S$",
        totalFundAmount = 200.toBigDecimal(),
        currentBalanceConsumed = 10.toBigDecimal(),
        currentBalance = 50.toBigDecimal(),
        fundExpiringBalance = 23.toBigDecimal(),
        hasFundExpiring = true
    )
    val _userServiceCP = UserServiceCP(
        unit = "3",
    )
    // The trailing () invokes the constructed instance. Without it the preview only builds the
    // object and draws nothing from it.
    HeaderUserInterfaceCP(
        companyContentCP = _compCP,
        userBalanceCP = _userBalanceContentCP,
        userServiceCP = _userServiceCP
    )()
}

@Preview
@Composable
fun Preview_UserBalanceContent() {
    // Surface supplies Material3 background and content colours, which the bare preview would
    // otherwise lack behind this content.
    Surface {
        UserBalanceContent(
            userBalanceCP = UserBalanceContentCP(
                currency = "S$",
                totalFundAmount = 200.toBigDecimal(),
                currentBalanceConsumed = 10.toBigDecimal(),
                currentBalance = 50.toBigDecimal(),
                fundExpiringBalance = 23.toBigDecimal(),
                hasFundExpiring = true
            )
        )
    }
}

@Preview
@Composable
fun Preview_UserService() {
    Surface {
        UserService(
            userServiceCP = UserServiceCP(
                unit = "3",
            )
        )
    }
}
