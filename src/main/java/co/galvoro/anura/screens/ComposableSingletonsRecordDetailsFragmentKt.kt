/*
 * Holds two shared lazy-list item lambdas, a hint row and a blank gap.
 */
package co.galvoro.anura.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.values.horizontalMargin

object `ComposableSingletons$RecordDetailsFragmentKt` {
	/**
	 * The hint animates with list changes, fills the width, and gets the shared horizontal margin
	 * on both sides with 12 dp above it.
	 */
	internal val lambda_1: @Composable LazyItemScope.() -> Unit = { ItemHintView(Modifier
		.animateItem()
		.fillMaxWidth()
		.padding(start = horizontalMargin(), top = 12.dp, end = horizontalMargin())) }
	/**
	 * Transparent 16 dp divider, so it only adds spacing.
	 */
	internal val lambda_2: @Composable LazyItemScope.() -> Unit = { HorizontalDivider(thickness = 16.dp, color = Color.Transparent) }
}
