/*
 * Fills a lazy list with one language row per item, each full width with animated placement, a
 * bottom border inset by the horizontal margin and padding, and reports a click on a row with that
 * row's id.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.bottomBorder
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.values.hMargin
import com.galvoro.compose.lazy.RowItem
import kotlinx.collections.immutable.ImmutableList

class EditLanguagesRowsContent(
  val `$rows`: ImmutableList<RowItem<LanguageSelectable>>,
  val `$onClickItem`: (String?) -> Unit,
) : (LazyListScope) -> Unit {
  override operator fun invoke(listScope: LazyListScope) {
    // Rows are keyed by their id, a missing id falls back to an empty key
    listScope.items(`$rows`, key = { it.id ?: "" }) { row ->
      var modifier: Modifier = Modifier.fillMaxWidth().animateItem()
      modifier = modifier.bottomBorder(Colors.Neutral100, marginStart = hMargin, marginEnd = hMargin)
      modifier = modifier.padding(hMargin.dp, 12.dp)
      // The click lambda is remembered per callback and row, so it is rebuilt only when either
      // changes, and it passes row.id, which may be null.
      LanguageItem(row.data, modifier, remember(`$onClickItem`, row) { { `$onClickItem`.invoke(row.id) } })
    }
  }
}
