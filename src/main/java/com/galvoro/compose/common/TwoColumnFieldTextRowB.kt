/*
 * Shows the text "92" in a weighted Box that fills the row's free width and right-aligns it,
 * followed by the ic_success image 8 dp away.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvoro.jetpack_compose_common.R

object TwoColumnFieldTextRowB {

    @Composable
    operator fun invoke() {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // For a short text such as "92", CenterEnd leaves the spare width on the left, so the
            // text sits right beside the image.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterEnd,
            ) {
                DefaultText(text = "92")()
            }
            Image(
                painterResource(id = R.drawable.ic_success),
                contentDescription = ""
            )
        }
    }

}
