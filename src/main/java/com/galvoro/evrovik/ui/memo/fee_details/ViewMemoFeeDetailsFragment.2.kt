package com.galvoro.evrovik.ui.memo.fee_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContentV2
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextNormal17
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.core.util.extensions.appFormatToString
import com.galvoro.core.util.extensions.showValueCoupon
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.common.DefaultSectionTotal
import com.galvoro.evrovik.ui.common.FeeBreakDownUI
import com.galvoro.evrovik.ui.common.LayoutTotalGSPUI

import java.math.BigDecimal

@Preview
@Composable
fun PreviewContent() {
    ViewMemoFeeDetailsContent(
        subTotal = BigDecimal(25).appFormatToString(),
        pointAmount = BigDecimal(5).showValueCoupon(),
        total = "S$ 25.00",
        file = ItemMemoFile("Memo for comment this line", "2024-03-19T10:01:18"),
    )
}

/**
 * Amounts arrive as already formatted strings, so this composable does no number handling. Null
 * values and a null file are passed straight through to the text composables.
 */
@Composable
fun ViewMemoFeeDetailsContent(
    goBack: () -> Unit = {},
    subTotal: String?,
    pointAmount: String?,
    total: String?,
    file: ItemMemoFile?,
    clickFile: () -> Unit = {},
) {
    AppMainContentV2(
        toolBarContent = {
            AppToolBarTextV2(
                modifier = Modifier,
                toolBarTitle = {},
                navIcon = {
                    DefaultNavIcon(onClick = { goBack() })
                },
            )
        },
        backgroundColor = Color.White,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppTextSemiBold15(text = stringResource(R.string.fee))
            Spacer(modifier = Modifier.height(16.dp))
            // FeeBreakDownUI(...) returns a function, and the trailing () calls it so the
            // breakdown draws here. Without that call nothing appears in this spot.
            FeeBreakDownUI(subTotal, pointAmount)()

            Spacer(modifier = Modifier.height(24.dp))
            AppTextSemiBold15(text = stringResource(R.string.files))
            Spacer(modifier = Modifier.height(16.dp))
            // The whole row, including the chevron, is one tap target without a ripple.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable {
                        // This runs even when file is null, so clickFile has to handle having no
                        // file.
                        clickFile()
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // When file is null, both text lines get null.
                    AppTextNormal17(text = file?.title)
                    AppTextNormal15(
                        text = file?.strDate,
                        color = colorResource(id = R.color.black_2)
                    )
                }

                AppImage(
                    modifier = Modifier.size(24.dp),
                    id = R.drawable.ic_chevron_right,
                    tintColor = colorResource(id = R.color.gray_6A7882),
                )
            }
        }

        // This is drawn after the Column, so it sits above it and is pinned to the bottom end of
        // the screen rather than following the file row.
        LayoutTotalGSPUI(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd),
            leftContent = {},
            rightContent = {
                DefaultSectionTotal(
                    total = total
                )
            },
        )
    }
}
