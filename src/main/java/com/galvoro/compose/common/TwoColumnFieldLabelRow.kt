/*
 * Lays out the "Cap Limitation" label and then the ic_success image in one horizontal row, with 4
 * dp between them.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import com.galvoro.jetpack_compose_common.R

object TwoColumnFieldLabelRow {

    @Composable
    operator fun invoke() {
        // Row places its children left to right in call order, so the label always comes before
        // the image.
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // DefaultLabel builds the label content; invoking it emits it here
            DefaultLabel("Cap Limitation")()
            Image(
                painterResource(id = R.drawable.ic_success),
                contentDescription = ""
            )
        }
    }

}
