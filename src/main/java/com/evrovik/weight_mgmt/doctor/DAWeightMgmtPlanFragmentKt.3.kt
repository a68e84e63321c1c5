@file:JvmName("DAWeightMgmtPlanFragmentKt")

package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextNormal14

// Row with the goal title and value, a star icon and a colored line next to the icon.
@Composable
fun ItemFirstGoals(modifier: Modifier, title: String, goal: String, lineBottomColor: Color)
{
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val (ref1, ref3, ref4) = createRefs()
        // Start is tied to the icon's start, so the title row shares the icon's 16dp inset rather
        // than the parent edge; constraint refs resolve even though the icon is declared below.
        Row(modifier = Modifier.constrainAs(ref = ref3, constrainBlock = {
            top.linkTo(parent.top)
            start.linkTo(ref1.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            AppTextBold14(title = title)
            // Takes all leftover width, pushing the goal value to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            AppTextNormal14(title = goal)
        }

        // The 24dp gap below the row and 16dp above the parent bottom set the layout's total
        // height.
        AppImage(
            modifier = Modifier
                .size(12.dp)
                .constrainAs(ref = ref1, constrainBlock = {
                    top.linkTo(ref3.bottom, 24.dp)
                    start.linkTo(parent.start, 16.dp)
                    bottom.linkTo(parent.bottom, 16.dp)
                }), resId = R.drawable.ic_start_blue_12
        )
        // Spans from 12dp after the icon to 12dp before the parent end, held level with the icon.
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
