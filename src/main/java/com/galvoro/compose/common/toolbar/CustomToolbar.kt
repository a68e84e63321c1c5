/*
 * Draws a toolbar row in a ConstraintLayout. A clickable back arrow is pinned to the start, a bold
 * title is centred on the whole row, a 1dp divider runs along the bottom, and an optional
 * clickable icon is pinned to the end. The caller's modifier sets the row's size. Each icon gets
 * horizontalMargin as padding inside its clickable, so the tap area is wider than the drawn image.
 */
package com.galvoro.compose.common.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.transBackground
import com.galvoro.compose.common.values.Gray_ec
import com.galvoro.jetpack_compose_common.R

/**
 * Passing a null rightIcon draws no end icon, and rightIconClick is then never used.
 */
@Composable
fun CustomToolbar(
    modifier: Modifier,
    title: String,
    clickBack: () -> Unit,
    horizontalMargin: Dp,
    rightIcon: Painter? = null,
    rightIconClick: () -> Unit = {}
) {

    ConstraintLayout(
        modifier = modifier,

        ){
        val backIcon = createRef()
        Image(
            painter = painterResource(id = R.drawable.ic_back_18),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(backIcon) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                    // centerVerticallyTo links both the top and the bottom, so fillToConstraints
                    // stretches the icon's tap area to the row's full height.
                    height = Dimension.fillToConstraints

                }
                .transBackground()
                .clickable(onClick = clickBack)
                .padding(
                    horizontal = horizontalMargin
                ),
        )

        val titleRef = createRef()
        AppTextBold16(
            modifier = Modifier.constrainAs(
                titleRef
            ) {
                // The title is centred on the parent, not between the icons, so a long title can
                // draw under them.
                this.centerTo(
                    parent
                )
            },
            text = title
        )


        val divider = createRef()
        HorizontalDivider(
            modifier = Modifier.constrainAs(
                divider
            ) {
                this.bottom.linkTo(parent.bottom)
            },
            thickness = 1.dp,
            color = Gray_ec
        )


        // The reference is created only when an icon is given.
        rightIcon?.let {
            val rightIconRef = createRef()
            Image(
                painter = it,
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(rightIconRef) {
                        // This mirrors the back icon on the end edge.
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                        height = Dimension.fillToConstraints

                    }
                    .transBackground()
                    .clickable(onClick = rightIconClick)
                    .padding(
                        horizontal = horizontalMargin
                    ),
            )
        }

    }
}
