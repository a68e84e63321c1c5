package com.galvoro.evrovik.ui.manacare.claim

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.galvoro.compose.common.AppTextBold12
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextBold20
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.values.Gray_EFF2F5

import com.galvoro.evrovik.R

@Composable
internal fun ItemClaimContent(
    modifier: Modifier, data: ClaimData, onClickItem: () -> Unit
) {
    // Shadow comes before background so both use the same 8dp rounded shape and the shadow draws
    // behind the white card. The bottom padding gives space below the lowest row.
    ConstraintLayout(modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .shadow(
            elevation = 5.dp,
            ambientColor = Color.White,
            spotColor = colorResource(id = R.color.black_4),
            shape = RoundedCornerShape(8.dp)
        )
        .background(
            color = Color.White, shape = RoundedCornerShape(8.dp)
        )
        .padding(bottom = 16.dp)
        .clickable(onClick = { onClickItem() })) {
        val (claimNo, timeClaim, status, line, billNo, billValue, approvedLabel, approvedValue) = createRefs()

        AppTextBold14(modifier = Modifier.constrainAs(claimNo) {
            top.linkTo(parent.top, margin = 16.dp)
            start.linkTo(parent.start, margin = 16.dp)
        }, data = data.claimNo)

        AppTextNormal12(modifier = Modifier.constrainAs(timeClaim) {
            start.linkTo(parent.start, margin = 16.dp)
            top.linkTo(claimNo.bottom, margin = 4.dp)
        }, data = data.timeClaim, textColorId = R.color.gray_6A7882)

        AppTextBold12(modifier = Modifier
            .constrainAs(status) {
                // Linking top to claimNo and bottom to timeClaim centres the status pill
                // vertically across the two-line header, on the right.
                top.linkTo(claimNo.top)
                bottom.linkTo(timeClaim.bottom)
                end.linkTo(parent.end, margin = 16.dp)
            }
            .background(
                color = data.backgroundStatusColor, shape = RoundedCornerShape(100.dp)
            )
            .padding(vertical = 4.dp, horizontal = 8.dp),
            data = data.claimStatus, textColor = data.claimStatusColor)

        HorizontalDivider(
            modifier = Modifier.constrainAs(line) {
                top.linkTo(timeClaim.bottom, margin = 16.dp)
                start.linkTo(parent.start, margin = 16.dp)
                end.linkTo(parent.end, margin = 16.dp)
                // fillToConstraints stretches the divider between the two 16dp margins rather than
                // using its own width.
                width = Dimension.fillToConstraints
            }, color = Gray_EFF2F5
        )

        AppTextNormal12(modifier = Modifier.constrainAs(billNo) {
            top.linkTo(line.bottom, margin = 16.dp)
            start.linkTo(parent.start, margin = 16.dp)
        }, data = data.billNo)

        AppTextBold20(modifier = Modifier.constrainAs(billValue) {
            top.linkTo(billNo.bottom, margin = 8.dp)
            start.linkTo(parent.start, margin = 16.dp)
        }, data = data.billValue)

        // The right-hand column appears only for a non-blank amount. Its refs are still created,
        // and leaving them unplaced is harmless.
        if (data.approvedAmount.isNotBlank()) {
            AppTextNormal12(modifier = Modifier.constrainAs(approvedLabel) {
                // Anchored to the divider with the same 16dp as billNo, so the label and value
                // line up with the bill rows on the left.
                top.linkTo(line.bottom, margin = 16.dp)
                end.linkTo(parent.end, margin = 16.dp)
            }, data = stringResource(id = R.string.approved_amount))

            AppTextBold20(modifier = Modifier.constrainAs(approvedValue) {
                top.linkTo(approvedLabel.bottom, margin = 8.dp)
                end.linkTo(parent.end, margin = 16.dp)
            }, data = data.approvedAmount, textColorId = R.color.green_1CA762)
        }
    }
}

@Composable
internal fun ItemDateClaimContent(dateText: String) {
    AppTextNormal12(
        modifier = Modifier.padding(top = 8.dp), data = dateText, textColorId = R.color.gray_6A7882
    )
}
