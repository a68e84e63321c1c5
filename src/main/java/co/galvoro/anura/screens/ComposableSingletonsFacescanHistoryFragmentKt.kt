/*
 * Holds one shared lazy-list item lambda that only draws BottomLoadMore.
 */
package co.galvoro.anura.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galvoro.compose.common.BottomLoadMore

object `ComposableSingletons$FacescanHistoryFragmentKt` {
	internal val lambda_1: @Composable LazyItemScope.() -> Unit = { BottomLoadMore() }
}
