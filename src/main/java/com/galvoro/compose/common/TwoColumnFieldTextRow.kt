/*
 * Shows a fixed text right-aligned next to the ic_success image in one row, with 8 dp between
 * them, so the image sits at the row's end.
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

object TwoColumnFieldTextRow {

    @Composable
    operator fun invoke() {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // weight(1f) gives this Box whatever width remains after the unweighted Image is
            // measured, and CenterEnd pushes the text against the image side.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterEnd,
            ) {
                DefaultText(text = "23231231231232323123123123123123423423")()
            }
            Image(
                painterResource(id = R.drawable.ic_success),
                contentDescription = ""
            )
        }
    }

}
