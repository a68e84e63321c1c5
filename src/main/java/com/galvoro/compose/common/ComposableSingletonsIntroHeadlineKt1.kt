/*
 * Renders one IntroHeadline with the ic_copy drawable, the blue_0984E3 color and a fixed clinic
 * title, and the operator invoke lets callers use the object like a function.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.galvoro.jetpack_compose_common.R

internal object `ComposableSingletons$IntroHeadlineKt$1` {
  @Composable
  operator fun invoke() {
    IntroHeadline(
    	imageId = R.drawable.ic_copy,
    	color = colorResource(R.color.blue_0984E3),
    	title = "Examine and treat at +500 GP clinics",
    )
  }
}
