/*
 * Draws a shimmer placeholder shaped like a text block followed by a button row, next to an empty
 * Function0 class of the same name. The composable stacks three ShimmerLine bars at 70%, 40% and
 * 60% of the available width. It then adds a Row holding a stretching bar and a fixed 56dp bar,
 * both 36dp tall.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CommonViewsLambda7 : Function0<Unit> {
    override fun invoke() {}
}


@Composable
internal fun BoxScope.CommonViewsLambda7() {
    // The horizontal 16dp insets both sides and the bottom 16dp is added after it. Top spacing
    // comes from each child's own top padding.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShimmerLine(
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth(.7f).height(18.dp)
        )
        ShimmerLine(
            modifier = Modifier.padding(top = 4.dp).fillMaxWidth(.4f).height(14.dp)
        )
        ShimmerLine(
            modifier = Modifier.padding(top = 12.dp).fillMaxWidth(.6f).height(14.dp)
        )
        Row(
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives this bar whatever width is left after the 56dp bar and the 8dp gap.
            ShimmerLine(
                modifier = Modifier.weight(1f).height(36.dp)
            )
            ShimmerLine(
                modifier = Modifier.width(56.dp).height(36.dp)
            )
        }
    }

}
