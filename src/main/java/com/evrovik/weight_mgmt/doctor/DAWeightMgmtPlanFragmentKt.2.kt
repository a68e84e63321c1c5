package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal14

// One collapsed goal row: title with arrow, a status dot, and vertical lines above and (optionally) below the dot.
@Composable
fun ItemCollapseGoal(modifier: Modifier, title: String,
          lineTopColor: Color,
          lineBottomColor: Color,
          isShowBottomLine: Boolean){
    ConstraintLayout(
        modifier = modifier.fillMaxWidth(),) {

        val (dotRef, lineTopRef, lineBottomRef, titleRef) = createRefs()

        //title with arrow
        Row(modifier = Modifier.constrainAs(titleRef) {
                // Title and dot are centered on each other vertically; neither is linked to the
                // parent's top or bottom.
                top.linkTo(dotRef.top)
                bottom.linkTo(dotRef.bottom)
                // The title starts 4dp after the 12dp dot, which is pinned to the parent's start
                // below.
                start.linkTo(dotRef.end, margin = 4.dp)
                height = Dimension.wrapContent
                width = Dimension.wrapContent
                horizontalBias = 0f
            },
            verticalAlignment = Alignment.CenterVertically) {

            AppTextNormal14(colorId = R.color.gray_6A7882,
                text = title)

            Spacer(modifier = Modifier.width(4.dp))

            AppImage(resId = R.drawable.ic_arrow_down_gray_3_24px,
                modifier = Modifier
                    .size(16.dp))
        }

        //status image
        AppImage(resId = R.drawable.ic_circle_dot_blue_12,
            modifier = Modifier
                .size(12.dp)
                .constrainAs(dotRef) {
                    top.linkTo(titleRef.top)
                    bottom.linkTo(titleRef.bottom)
                    start.linkTo(parent.start)
                    height = Dimension.wrapContent
                    width = Dimension.wrapContent
                    horizontalBias = 0.5f
                })

        //top line
        Box(modifier = Modifier
            .constrainAs(lineTopRef) {
                // The top line's height fills from the parent's top down to the dot's top edge, so
                // it has zero height when nothing sits above the dot.
                top.linkTo(parent.top)
                bottom.linkTo(dotRef.top)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
                horizontalBias = 0.5f
            }
            .background(lineTopColor))

        //bottom line
        if(isShowBottomLine) {
            Box(
                modifier = Modifier
                    .constrainAs(lineBottomRef) {
                        // The bottom line fills from the dot's bottom edge to the parent's bottom.
                        top.linkTo(dotRef.bottom)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                        horizontalBias = 0.5f
                    }
                    .background(lineBottomColor)
            )

        }
    }
}
