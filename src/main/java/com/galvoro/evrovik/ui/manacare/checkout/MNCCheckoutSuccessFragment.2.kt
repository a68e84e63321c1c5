package com.galvoro.evrovik.ui.manacare.checkout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull
import com.evrovik.entities.manacare.MNCCheckoutRp
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.getCurrencySymbol
import com.galvoro.evrovik.R

/**
 * Two-column summary: labels pinned to the start edge, values to the end edge, with rows 16dp
 * apart.
 */
@Composable
fun DetailBillSuccess(modifier: Modifier = Modifier, dataBill: MNCCheckoutRp? = null) {
    // Nothing is drawn when no bill is supplied.
    if (dataBill == null) return
    ConstraintLayout(
        modifier = modifier
    ) {
        val (billAmount, vpPaidBy) = createRefs()
        val (valueAmount, valuePaidBy) = createRefs()

        AppTextNormal14(
            modifier = Modifier.constrainAs(billAmount) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            text = stringResource(id = R.string.bill_amount),
            color = R.color.black_2
        )
        AppTextNormal14(
            modifier = Modifier.constrainAs(vpPaidBy) {
                top.linkTo(billAmount.bottom, 16.dp)
                start.linkTo(parent.start)
            },
            text = stringResource(id = R.string.paid_by),
            color = R.color.black_2
        )

        // Shares the parent top with the bill-amount label so both sit on one row; text is the
        // currency symbol, a space, then the formatted billing amount.
        AppTextNormal14(
            modifier = Modifier.constrainAs(valueAmount) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }, text = "${dataBill.employee?.currency.getCurrencySymbol()} ${
                dataBill.billingAmount.avoidNull().appFormatToString()
            }"
        )

        // Always shows the wallet label; the bill data does not affect it.
        AppTextNormal14(
            modifier = Modifier.constrainAs(valuePaidBy) {
                top.linkTo(valueAmount.bottom, 16.dp)
                end.linkTo(parent.end)
            }, text = stringResource(id = R.string.manacare_wallet)
        )
    }
}
