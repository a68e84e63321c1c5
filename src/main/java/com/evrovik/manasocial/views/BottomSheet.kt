/*
 * Lays out a bottom-sheet container: a column with rounded top corners and a white background, an
 * optional toolbar header with a divider, then the caller's content. The nested-scroll interop
 * connection lets scrolling inside the column cooperate with a hosting View-based sheet.
 */
package com.evrovik.manasocial.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.values.Colors

@Composable
fun AppBottomSheetView(
  modifier: Modifier = Modifier,
  title: String? = null,
  onClose: (() -> Unit)? = null,
  content: @Composable ColumnScope.() -> Unit
) {
  Column(
    modifier = modifier
      .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
      .background(Color.White)
      .nestedScroll(rememberNestedScrollInteropConnection()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The header shows when there is a non-blank title or a close callback; for example, title "
    // " with no onClose shows no header, while onClose alone shows a close icon with an empty
    // title.
    if (!title.isNullOrBlank() || onClose != null) {
      AppToolBarTextV2(
        title = title ?: "",
        navIcon = if (onClose != null) R.drawable.ic_social_x_close else null,
        onNavClick = { onClose?.invoke() }
      )
      HorizontalDivider(thickness = 1.dp, color = Colors.Neutral100)
    }
    // Content goes below any header, stacked from the top and aligned to the start edge.
    content()
  }
}
