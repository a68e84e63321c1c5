package com.galvoro.evrovik.ui.manacare.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull

import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.evrovik.R

/**
 * isImgPublic applies to every attachment image.
 */
@Composable
fun DetailBillManaCare(
    modifier: Modifier = Modifier, details: DataBillDetails?, currency: String?,
    isImgPublic: Boolean = true
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (typeService, billAmount, billNumber, textAttachments) = createRefs()
        // Values sit in a right-aligned column that chains off the previous value, not off its
        // label. Rows line up only because both columns use the same 16dp margins, so a value that
        // wraps pushes later values out of line with their labels.
        val (valueService, valueAmount, valueNumber, visibleAttachments) = createRefs()
        AppTextNormal14(
            Modifier
                .constrainAs(typeService) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            stringResource(id = R.string.type_of_service), R.color.black_2
        )
        AppTextNormal14(
            Modifier
                .constrainAs(billAmount) {
                    top.linkTo(typeService.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                },
            stringResource(id = R.string.bill_amount), R.color.black_2
        )
        AppTextNormal14(
            Modifier
                .constrainAs(billNumber) {
                    top.linkTo(billAmount.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                },
            stringResource(id = R.string.bill_number), R.color.black_2
        )
        AppTextNormal14(
            Modifier
                .constrainAs(textAttachments) {
                    top.linkTo(billNumber.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                },
            stringResource(id = R.string.attachments_label), R.color.black_2
        )
        AppTextNormal14(
            Modifier
                .constrainAs(valueService) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
            details?.typeOfService?.name
        )
        AppTextNormal14(
            Modifier.constrainAs(valueAmount) {
                top.linkTo(valueService.bottom, margin = 16.dp)
                end.linkTo(parent.end)
            },
            "${
                CurrencyEnum.fromCode(currency)?.displaySymbol ?: "S$"
            } ${details?.billAmount.avoidNull().appFormatToString()}"
        )
        AppTextNormal14(
            Modifier
                .constrainAs(valueNumber) {
                    top.linkTo(valueAmount.bottom, margin = 16.dp)
                    end.linkTo(parent.end)
                },
            details?.billNumber
        )
        Row(
            modifier = Modifier
                .constrainAs(visibleAttachments) {
                    top.linkTo(valueNumber.bottom, margin = 16.dp)
                    end.linkTo(parent.end)
                },
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // The spacer comes before each image, the first one included. Null or empty
            // attachments leave the Row empty.
            details?.attachments?.forEach { media ->
                Spacer(Modifier.width(8.dp))
                AppImageWithLoading(
                    Modifier.size(64.dp),
                    media.originalPath,
                    isPublic = isImgPublic
                )
            }
        }
    }
}
