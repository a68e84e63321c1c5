/*
 * Renders a rounded, lightly tinted panel with two label-and-value rows, a subtotal and a points
 * amount, from strings the caller has already formatted. The data class holds the two values, and
 * its Compose override lays them out, so the panel does no arithmetic or formatting of its own and
 * redraws only from these strings.
 */
package com.galvoro.evrovik.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.AppTextNormal17
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.evrovik.R

data class FeeBreakDownUI(val subTotal: String?, val pointAmount: String?): BaseCPDataUI() {
    @Composable
    override fun Compose() {
        // The background is BLACK_1 at 5% alpha inside 4dp rounded corners and is applied before
        // the 16dp padding, so the tint covers the padded area; the rows sit 12dp apart.
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(
                BLACK_1.copy(alpha = .05f), RoundedCornerShape(4.dp)
            )
            .padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                AppTextSemiBold17(text = stringResource(id = R.string.sub_total))
                // A null subtotal shows as an empty string, so the label appears with nothing
                // beside it.
                AppTextNormal17(text = subTotal.orEmpty())
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                AppTextNormal17(
                    text = stringResource(id = R.string.use_points),
                    color = colorResource(id = R.color.gray_6A7882)
                )
                AppTextNormal17(text = pointAmount)
            }
        }
    }
}
