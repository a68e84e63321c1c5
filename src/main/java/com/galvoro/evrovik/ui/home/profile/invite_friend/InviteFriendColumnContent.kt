/*
 * Shows how to invite a friend: a heading, then a bordered card listing three steps. Each step is
 * a 24dp marker with its description beside it, and dashed vertical lines join the markers. A
 * ConstraintLayout chains the markers and lines from top to bottom and ties each description to
 * its marker's row.
 */
package com.galvoro.evrovik.ui.home.profile.invite_friend

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.shape.DashVerticalShape
import com.galvoro.compose.common.values.Gray_c2c
import com.galvoro.compose.common.values.Gray_e6
import com.galvoro.compose.common.values.Gray_ec
import com.galvoro.evrovik.R

@Composable
internal fun ColumnScope.InviteFriendColumnContent(){
    AppTextNormal14(text = stringResource(id = R.string.how_to_invite_friend))
    Spacer(modifier = Modifier.height(12.dp))
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(1.dp, Gray_ec, RoundedCornerShape(8.dp))
    ) {
        // All refs are created up front because circles and texts point at each other in both
        // directions.
        val (refCircle1, refCircle2, refCircle3,
            refDivider1, refDividerVertical2,
            refCircle1Text, refCircle2Text, refCircle3Text) = createRefs()
        // Modifier order matters here: size, clip and background draw a 24dp grey disc, and
        // wrapContentHeight then centres the digit vertically inside it.
        AppTextNormal14(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(Gray_e6)
                .wrapContentHeight()
                .constrainAs(refCircle1) {
                    // The circle's end and its text's start link to each other; because the text
                    // fills the remaining width, the circle stays 16dp from the card's left edge.
                    start.linkTo(parent.start, 16.dp)
                    top.linkTo(parent.top, 22.dp)
                    end.linkTo(refCircle1Text.start)
                    // Top and bottom link to neighbours that link back, which makes the markers
                    // and dividers one vertical chain.
                    bottom.linkTo(refDivider1.top)
                },
            text = "1",
            textAlign = TextAlign.Center,
        )
        Box(
            modifier = Modifier
                .size(1.dp, 32.dp)
                .constrainAs(refDivider1) {
                    // Linking start and end to the circle centres the 1dp line under it, at 16 +
                    // 12 = 28dp from the left edge.
                    start.linkTo(refCircle1.start)
                    top.linkTo(refCircle1.bottom, 8.dp)
                    end.linkTo(refCircle1.end)
                    // With 8dp gaps, 32dp lines and 22dp outer margins, the chain needs 22 + 24 +
                    // 8 + 32 + 8 + 24 + 8 + 32 + 8 + 24 + 22 = 212dp of height.
                    bottom.linkTo(refCircle2.top, 8.dp)
                }
                .background(
                    color = Gray_c2c,
                    shape = DashVerticalShape(5.dp)
                )
        )
        AppTextNormal14(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(Gray_e6)
                .wrapContentHeight()
                .constrainAs(refCircle2){
                    start.linkTo(parent.start, 16.dp)
                    top.linkTo(refDivider1.bottom)
                    end.linkTo(refCircle2Text.start)
                    bottom.linkTo(refDividerVertical2.top)
                },
            text = "2",
            textAlign = TextAlign.Center,
        )
        Box(
            modifier = Modifier
                .size(1.dp, 32.dp)
                .constrainAs(refDividerVertical2) {
                    start.linkTo(refCircle2.start)
                    top.linkTo(refCircle2.bottom, 8.dp)
                    end.linkTo(refCircle2.end)
                    bottom.linkTo(refCircle3.top, 8.dp)
                }
                .background(
                    color = Gray_c2c,
                    shape = DashVerticalShape(5.dp)
                )
        )
        // The last marker is a gift icon at the same 24dp size, which keeps the column and the
        // dividers aligned.
        AppImage(
            modifier = Modifier
                .size(24.dp)
                .constrainAs(refCircle3){
                    start.linkTo(parent.start, 16.dp)
                    top.linkTo(refDividerVertical2.bottom)
                    end.linkTo(refCircle3Text.start)
                    // Only this marker reaches the card's bottom, closing the chain with a 22dp
                    // margin.
                    bottom.linkTo(parent.bottom, 22.dp)
                },
            resId = R.drawable.ic_gift_box_24dp,
        )
        // Tying top and bottom to its circle centres this description vertically on that circle.
        AppTextNormal14(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(refCircle1Text){
                    start.linkTo(refCircle1.end, 16.dp)
                    top.linkTo(refCircle1.top)
                    end.linkTo(parent.end, 16.dp)
                    bottom.linkTo(refCircle1.bottom)
                    // The width spans from the circle's end + 16dp to the card's end − 16dp, so
                    // long text wraps; a 360dp card leaves 360 − 16 − 24 − 16 − 16 = 288dp.
                    width = Dimension.fillToConstraints
                },
            text = stringResource(id = R.string.how_to_invite_friend_des_1)
        )
        // Steps 2 and 3 repeat these constraints against their own markers.
        AppTextNormal14(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(refCircle2Text){
                    start.linkTo(refCircle2.end, 16.dp)
                    top.linkTo(refCircle2.top)
                    end.linkTo(parent.end, 16.dp)
                    bottom.linkTo(refCircle2.bottom)
                    width = Dimension.fillToConstraints
                },
            text = stringResource(id = R.string.how_to_invite_friend_des_2)
        )
        AppTextNormal14(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(refCircle3Text){
                    start.linkTo(refCircle3.end, 16.dp)
                    top.linkTo(refCircle3.top)
                    end.linkTo(parent.end, 16.dp)
                    bottom.linkTo(refCircle3.bottom)
                    width = Dimension.fillToConstraints
                },
            text = stringResource(id = R.string.how_to_invite_friend_des_3)
        )
    }
    // Adds a 32dp gap below the card.
    Spacer(modifier = Modifier.height(32.dp))
}
