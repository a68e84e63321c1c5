/*
 * Draws the ic_locate drawable through AppImage in a 56.dp square with a white background, inside
 * a column scope that it receives but does not use.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabclinic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.AppImage
import com.galvoro.evrovik.R

// Location icon shown as card content
internal object ComposableSingletonsGlobalSearchClinicContentLambda2 {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // ContentScale.Inside shrinks the drawable only when it is larger than the 56.dp box and
        // never enlarges it, so a smaller icon keeps its own size on the white square.
        AppImage(
            Modifier
                .size(56.dp)
                .background(Color.White),
            R.drawable.ic_locate,
            scale = ContentScale.Inside,
        )
    }
}
