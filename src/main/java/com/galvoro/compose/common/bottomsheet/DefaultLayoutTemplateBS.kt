/*
 * Lays out a bottom-sheet body as three caller-supplied slots stacked in one column: title,
 * content, then actions. The outer column gives the whole sheet a white background with 12dp
 * rounded top corners. The caller's modifier reaches only the inner content column. Thin gray
 * dividers set the title and the actions apart from the content, with 24dp of space above and
 * below the content.
 */
package com.galvoro.compose.common.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.values.Gray_EFF2F5

@Composable
fun DefaultLayoutTemplateBS(
    title: @Composable () -> Unit,
    content: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    modifier: Modifier = Modifier.padding(horizontal = 16.dp),
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        title()
        HorizontalDivider(
            thickness = 1.dp,
            color = Gray_EFF2F5
        )
        Spacer(modifier = Modifier.height(24.dp))
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
        Spacer(modifier = Modifier.height(24.dp))
        HorizontalDivider(
            thickness = 1.dp,
            color = Gray_EFF2F5
        )
        actions()
    }
}

@Preview
@Composable
fun Preview_DefaultLayoutTemplateBS() {
    // With all three slots empty, the preview shows only the two dividers and the 48dp of spacing.
    DefaultLayoutTemplateBS(
        title = {

        },
        content = {

        },
        actions = {

        },
    )
}
