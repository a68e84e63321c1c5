/*
 * Shows the total amount of a transaction: a grey uppercase heading, then the amount with its
 * currency symbol and a plus or minus sign, then an optional grey label. All three are centred in
 * a white, full-width column spaced by 8dp. The sign depends only on the transaction type. Two
 * previews show a short label and a long one.
 */
package com.galvoro.evrovik.ui.manacare.transation_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrovik.entities.manapay.TypeTrans
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.evrovik.R

import java.math.BigDecimal

@Composable
@Preview
fun PreviewTotalAmount(){
    TotalAmountSection(
        decimal = BigDecimal.valueOf(13),
        trans = TypeTrans.PAYMENT ,
        currencySymbol = "S$" ,
        label = "Welness" )
}

@Composable
@Preview
fun PreviewTotalAmount_LongName(){
    // Same values as the first preview but with a much longer label, to show how long text sits
    // under the amount.
    TotalAmountSection(
        decimal = BigDecimal.valueOf(13),
        trans = TypeTrans.PAYMENT ,
        currencySymbol = "S$" ,
        label = "Welness Long Term So far we can deal with name then out" )
}

@Composable
fun TotalAmountSection(decimal: BigDecimal?, trans: TypeTrans?, currencySymbol: String, label: String?){
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(color = Color.White)
        .padding(horizontal = 16.dp, vertical = 24.dp), verticalArrangement = Arrangement.spacedBy(space = 8.dp), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppTextNormal15(
            text = stringResource(id = R.string.total_amount).uppercase(),
            color = colorResource(id = R.color.gray_6A7882)
        )
        // Only REFUND and CARRY_OVER get "+"; every other type, null included, gets "-". For
        // example, PAYMENT with "S$" and 13 gives "- S$ 13", while REFUND gives "+ S$ 13".
        AppText(
            text =  if (trans == TypeTrans.REFUND || trans == TypeTrans.CARRY_OVER)
                "+ $currencySymbol $decimal"
            else "- $currencySymbol $decimal",
            fontWeight = FontWeight.SemiBold,
            fontSize = 24.sp
        )
        // A null label leaves out the third line, so the column ends at the amount.
        label?.let {
            AppTextNormal15(
                text = it,
                color = colorResource(id = R.color.gray_6A7882)
            )
        }
    }
}
