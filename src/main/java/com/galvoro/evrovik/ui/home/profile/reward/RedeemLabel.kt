/*
 * Shows the localized redeem text in the button's row, white once a code is present and grey while
 * it is blank.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.values.Gray_8596A3
import com.galvoro.evrovik.R

/**
 * Label of the redeem button; greyed out while no code has been entered.
 */
internal class RedeemLabel(
    private val code: String
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(buttonScope: RowScope) {
        AppTextSemiBold15(
            text = stringResource(R.string.redeem),
            color = if (code.isBlank()) Gray_8596A3 else Color.White
        )
    }
}
