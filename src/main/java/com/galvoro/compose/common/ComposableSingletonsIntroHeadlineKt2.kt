/*
 * Renders IntroHeadline with the same drawable and color as the clinic headline, changing only the
 * screening-package title.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.galvoro.jetpack_compose_common.R

internal object `ComposableSingletons$IntroHeadlineKt$2` {
  @Composable
  operator fun invoke() {
    IntroHeadline(
    	imageId = R.drawable.ic_copy,
    	color = colorResource(R.color.blue_0984E3),
    	title = "Health Screening Packages at most affordable price",
    )
  }
}
