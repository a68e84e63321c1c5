/*
 * Stacks two AppTextNormal15 lines in a Column aligned to the top and start: the screening
 * headline in its default color and a blue "How to scan QR" line below it.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import com.galvoro.jetpack_compose_common.R

internal object `ComposableSingletons$IntroHeadlineKt$3` {
  @Composable
  operator fun invoke() {
    Column(
    	verticalArrangement = Arrangement.Top,
    	horizontalAlignment = Alignment.Start
    ) {
    	AppTextNormal15(text = "Health Screening Packages at most affordable price")
    	// Only this line sets a color, and colorResource reads it from the current resources
    	// during composition.
    	AppTextNormal15(
        text = "How to scan QR",
        color = colorResource(R.color.blue_0984E3),
    	)
    }
  }
}
