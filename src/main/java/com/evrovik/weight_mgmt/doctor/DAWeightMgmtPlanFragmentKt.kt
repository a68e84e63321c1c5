/*
 * Compose pieces for a weight-management plan screen: a card that sets a current value beside a
 * goal value above a set-goal button, and rows for a vertical goal timeline. Each row is a
 * ConstraintLayout in which a small marker image anchors the text. A coloured segment runs from
 * the row's top down to the marker, and an optional second one runs from the marker down to the
 * row's bottom. The caller supplies the colours, the text and the flags, and nothing here keeps
 * state. The only outward path is the set-goal click callback. ItemNormalGoal hands its constraint
 * rules to the private ConstrainScope extensions at the end of the file.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppButtonBlue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.constraintlayout.compose.Dimension
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppTextBold14
import androidx.annotation.DrawableRes
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Goal setting card with a set-goal button. **/
@Composable
fun GoalSetting(onClickSetGoal : () -> Unit = {}) {
    // The card's content colour is white like its background, so every Text inside passes its own
    // colour to stay visible.
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
            contentColor = Color.White
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 8.dp
        )
    ) {
        // The card's content is a column: this layout comes first, then the button, then the
        // spacer. The layout puts the person side on the left and the goal side in the space to
        // its right.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Each createRefs call is destructured into three references, one group for the person
            // side and one for the goal side.
            val (personImage, personBS, personBSUnit) = createRefs()
            val (goalImage, goalBS, goalBSUnit) = createRefs()

            Image(
                painter = painterResource(com.galvoro.core.R.drawable.patient_48px),
                contentDescription = "Person",
                modifier = Modifier.constrainAs(personImage) {
                    // Tied only to the parent, so personBS, centred over it, does not link back.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
            )

            // With all four edges linked to the image's edges, BSText is centred over the person
            // image rather than placed beside it.
            BSText(
                modifier = Modifier.constrainAs(personBS) {
                    start.linkTo(personImage.start)
                    top.linkTo(personImage.top)
                    end.linkTo(personImage.end)
                    bottom.linkTo(personImage.bottom)
                },
                primaryText = "160 lb",
                secondaryText = "",
                isCurrentValue = true
            )

            Text(
                text = "cm2",
                modifier = Modifier.constrainAs(personBSUnit) {
                    // Start and end both link to personBS, so the unit label is centred under that
                    // value whatever their widths.
                    start.linkTo(personBS.start)
                    top.linkTo(personBS.bottom)
                    end.linkTo(personBS.end)
                    // The 5dp bottom margin keeps space between this unit label and the card's
                    // bottom.
                    bottom.linkTo(parent.bottom, margin = 5.dp)
                },
                color = Color_Light_Hint_Color,
                style = MHealthTypography.labelMedium
            )

            // goal side
            Image(
                painter = painterResource(com.galvoro.core.R.drawable.ic_face_shrug_24),
                contentDescription = "Inside Text",
                modifier = Modifier.constrainAs(goalImage) {
                    top.linkTo(parent.top)
                    // With start on personBS's end and end on the parent's end at the default
                    // bias, the goal image sits midway in the remaining width. For example, if
                    // personBS ends at 80dp and the layout is 300dp wide, the image is centred
                    // near 190dp.
                    start.linkTo(personBS.end)
                    end.linkTo(parent.end)
                }
            )

            // Like BSText on the left, this column is pinned to all four edges of the goal image,
            // so its two texts are stacked and centred on top of it.
            Column(
                modifier = Modifier.constrainAs(goalBS) {
                    start.linkTo(goalImage.start)
                    top.linkTo(goalImage.top)
                    end.linkTo(goalImage.end)
                    bottom.linkTo(goalImage.bottom)
                },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The explicit 23.sp overrides the size that comes with the titleMedium style.
                Text(
                    text = "150",
                    color = Color.Black,
                    style = MHealthTypography.titleMedium,
                    fontSize = 23.sp
                )
                Text(
                    text = "",
                    color = BMI_Normal,
                    style = MHealthTypography.titleMedium
                )
            }

            // Unlike the person-side unit, this label is tied to the bottom of goalBS only and has
            // no link to the parent's bottom.
            Text(
                text = "cm2",
                modifier = Modifier.constrainAs(goalBSUnit) {
                    start.linkTo(goalBS.start)
                    top.linkTo(goalBS.bottom)
                    end.linkTo(goalBS.end)
                },
                color = Color_Light_Hint_Color,
                style = MHealthTypography.labelMedium
            )
        }

        /**Set Goal Button**/
        AppButtonBlue(modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(), text = stringResource(id = R.string.set_goal),
            onClick = onClickSetGoal)

        // This keeps 16dp between the button and the bottom edge of the card.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

// One collapsed goal row: title with arrow, a status dot, and vertical lines above and (optionally) below the dot.
@Composable
fun ItemCollapseGoal(modifier: Modifier, title: String,
          lineTopColor: Color,
          lineBottomColor: Color,
          isShowBottomLine: Boolean){
    ConstraintLayout(
        modifier = modifier.fillMaxWidth(),) {

        // The dot is the anchor of the row: the title and both line segments take their positions
        // from it.
        val (dotRef, lineTopRef, lineBottomRef, titleRef) = createRefs()

        //title with arrow
        Row(modifier = Modifier.constrainAs(titleRef) {
                // The title's top and bottom link to the dot's, so the title is vertically centred
                // on the dot and starts 4dp after it.
                top.linkTo(dotRef.top)
                bottom.linkTo(dotRef.bottom)
                start.linkTo(dotRef.end, margin = 4.dp)
                height = Dimension.wrapContent
                width = Dimension.wrapContent
                horizontalBias = 0f
            },
            verticalAlignment = Alignment.CenterVertically) {

            // The colour is passed as a colour resource id, not as a Compose Color.
            AppTextNormal14(color = R.color.gray_6A7882,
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
                    // The dot starts at the parent's start, and its vertical links to the title
                    // line it up on the title's centre line.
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
                // This segment fills from the row's top down to the dot's top. Its start and end
                // are on the parent with fillToConstraints, so its width spans the row.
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

// Row with the goal title and value, a star icon and a colored line next to the icon.
@Composable
fun ItemFirstGoals(modifier: Modifier, title: String, goal: String, lineBottomColor: Color)
{
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val (ref1, ref3, ref4) = createRefs()
        // The title row starts at the star's start, so both share the 16dp inset. It stretches to
        // the parent's end, and the weighted spacer pushes the goal text to the right edge.
        Row(modifier = Modifier.constrainAs(ref = ref3, constrainBlock = {
            top.linkTo(parent.top)
            start.linkTo(ref1.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            AppTextBold14(text = title)
            Spacer(modifier = Modifier.weight(1f))
            AppTextNormal14(text = goal)
        }

        // The star sits 24dp below the title row, and its 16dp bottom margin sets the space under
        // it to the row's bottom.
        AppImage(
            modifier = Modifier
                .size(12.dp)
                .constrainAs(ref = ref1, constrainBlock = {
                    top.linkTo(ref3.bottom, 24.dp)
                    start.linkTo(parent.start, 16.dp)
                    bottom.linkTo(parent.bottom, 16.dp)
                }), resId = R.drawable.ic_start_blue_12
        )
        // The line's top and bottom follow the star. Its width fills from 12dp after the star to
        // 12dp before the end. In a 360dp row the star covers 16–28dp, so the line runs from 40dp
        // to 348dp, which is 308dp wide.
        Box(modifier = Modifier
            .constrainAs(ref = ref4, constrainBlock = {
                top.linkTo(ref1.top)
                start.linkTo(ref1.end, 12.dp)
                end.linkTo(parent.end, 12.dp)
                bottom.linkTo(ref1.bottom)
                width = Dimension.fillToConstraints
            })
            .background(lineBottomColor))
    }
}

/**
 * A timeline goal row has a title, a goal and an optional record at the right, a marker drawn from
 * imageRes, and coloured segments above and, when the flag is set, below the marker.
 */
@Composable
fun ItemNormalGoal(
    modifier: Modifier, title: String, goal: String,
    record: String, @DrawableRes imageRes: Int,
    lineTopColor: Color, lineBottomColor: Color,
    isShowBottomLine: Boolean, isShowRecord: Boolean
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val (imageImg, topLineBox, bottomLineBox, contentCol) = createRefs()
        Column(
            modifier = Modifier.constrainAs(contentCol) {
                // The column is placed horizontally after the image, and the image is placed
                // vertically from the column. The two depend on each other on different axes, so
                // they don't form a loop.
                constrainContentCol(imageImg)
            }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            AppTextBold14(modifier = Modifier.fillMaxWidth(), text = title)
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                AppTextNormal14(text = goal)
                Spacer(modifier = Modifier.weight(1f))
                // When isShowRecord is false, only the goal text appears, on the left, and the
                // right side stays empty.
                if (isShowRecord) {
                    AppTextNormal14(text = record)
                }
            }
        }
        // The marker is fixed at 12dp, which the 2dp segments below centre on.
        AppImage(
            modifier = Modifier
                .size(12.dp)
                .constrainAs(imageImg) {
                    constrainImg(contentCol)
                },
            resId = imageRes
        )
        Box(Modifier
            .constrainAs(topLineBox) {
                constrainTopLineBox(imageImg)
            }
            .background(lineTopColor))

        // When the flag is false, no segment hangs below the marker. The bottom segment is also
        // the only view linked to the parent's bottom apart from the content column.
        if (isShowBottomLine) {
            Box(Modifier
                .constrainAs(bottomLineBox) {
                    constrainBottomLineBox(imageImg)
                }
                .background(lineBottomColor))
        }
    }
}

// The goal row's constraints: the marker 16dp in from the start, level with the title, the text
// column 12dp after it, and the two line segments centred on the marker above and below it.
private fun ConstrainScope.constrainContentCol(image: ConstrainedLayoutReference) {
    top.linkTo(parent.top)
    // In a 360dp-wide row the marker covers 16–28dp, so the column spans 40dp to 344dp, which
    // gives 304dp for the text. The 16dp bottom margin leaves the gap under the text.
    start.linkTo(image.end, 12.dp)
    end.linkTo(parent.end, 16.dp)
    bottom.linkTo(parent.bottom, 16.dp)
    width = Dimension.fillToConstraints
}

private fun ConstrainScope.constrainImg(content: ConstrainedLayoutReference) {
    // The marker's top is set 2dp below the column's top.
    top.linkTo(content.top, 2.dp)
    start.linkTo(parent.start, 16.dp)
}

/**
 * The start and end links to the 12dp marker centre this 2dp-wide segment on it, leaving 5dp on
 * each side. Its height fills from the row's top to the marker's top.
 */
private fun ConstrainScope.constrainTopLineBox(image: ConstrainedLayoutReference) {
    top.linkTo(parent.top)
    bottom.linkTo(image.top)
    start.linkTo(image.start)
    end.linkTo(image.end)
    width = Dimension.value(2.dp)
    height = Dimension.fillToConstraints
}

/**
 * This is the mirror of the top segment: it is also 2dp wide and centred on the marker, and it
 * fills from the marker's bottom to the row's bottom.
 */
private fun ConstrainScope.constrainBottomLineBox(image: ConstrainedLayoutReference) {
    top.linkTo(image.bottom)
    bottom.linkTo(parent.bottom)
    start.linkTo(image.start)
    end.linkTo(image.end)
    width = Dimension.value(2.dp)
    height = Dimension.fillToConstraints
}
