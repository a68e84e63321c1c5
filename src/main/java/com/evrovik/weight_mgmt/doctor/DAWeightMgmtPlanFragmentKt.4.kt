package com.evrovik.weight_mgmt.doctor

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextNormal14

@Composable
fun ItemNormalGoal(
    modifier: Modifier, title: String, goal: String,
    record: String, @DrawableRes imageRes: Int,
    lineTopColor: Color, lineBottomColor: Color,
    isShowBottomLine: Boolean, isShowRecord: Boolean
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // Refs are created up front so the column and the image can constrain against each other,
        // whichever is declared first.
        val (imageImg, topLineBox, bottomLineBox, contentCol) = createRefs()
        Column(
            modifier = Modifier.constrainAs(contentCol) {
                constrainContentCol(imageImg)
            }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            AppTextBold14(modifier = Modifier.fillMaxWidth(), text = title)
            // Takes only height the column's constraints leave over, pushing the goal row down;
            // the fixed 8.dp spacer below still keeps a minimum gap.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                AppTextNormal14(text = goal)
                // Pushes the record to the end edge; when the record is hidden, the goal stays at
                // the start.
                Spacer(modifier = Modifier.weight(1f))
                if (isShowRecord) {
                    AppTextNormal14(text = record)
                }
            }
        }
        AppImage(
            modifier = Modifier
                .size(12.dp)
                .constrainAs(imageImg) {
                    constrainImg(contentCol)
                },
            resource = imageRes
        )
        // No size modifier here, so the line's extent comes only from its constraints.
        Box(Modifier
            .constrainAs(topLineBox) {
                constrainTopLineBox(imageImg)
            }
            .background(lineTopColor))

        // When false, no bottom segment is composed below the marker.
        if (isShowBottomLine) {
            Box(Modifier
                .constrainAs(bottomLineBox) {
                    constrainBottomLineBox(imageImg)
                }
                .background(lineBottomColor))
        }
    }
}
