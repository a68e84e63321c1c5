/*
 * Holds fixed composable lambdas for sample bottom-sheet pieces: two toolbars, one with a close
 * button, and a Skip / Go to Setting button pair laid out side by side or stacked. lambda6 passes
 * lambda5 as row content and lambda8 passes lambda7 as column content. Every click handler is
 * empty.
 */
package com.galvoro.compose.common.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppButtonGrayV2

object ComposableSingletonsDefaultComponentsBS {
  val lambda1: @Composable () -> Unit = {
    DefaultToolbarBS(title = "Default Toolbar BS") {}
  }
  val lambda2: @Composable () -> Unit = {
    DefaultToolbarBS(title = "Show Close Button", showCloseBtn = true) {}
  }
  val lambda3: @Composable RowScope.() -> Unit = {}
  val lambda4: @Composable ColumnScope.() -> Unit = {}
  /**
   * Each button gets weight 1 with fill, so the two split the row evenly, half its width each.
   */
  val lambda5: @Composable RowScope.() -> Unit = {
    val modifier = Modifier
    AppButtonGrayV2(
      modifier = modifier.weight(1f, true),
      btnText = "Skip"
    ) {
    }
    AppButtonBlue(
      modifier = modifier.weight(1f, true),
      "Go to Setting",
    ) {
    }
  }
  val lambda6: @Composable () -> Unit = {
    DefaultHorizontalActionBS(content = lambda5)
  }
  /**
   * fillMaxWidth makes each button span the column, so the two stack at full width.
   */
  val lambda7: @Composable ColumnScope.() -> Unit = {
    val modifier = Modifier
    AppButtonGrayV2(
      modifier = modifier.fillMaxWidth(),
      btnText = "Skip"
    ) {
    }
    AppButtonBlue(
      modifier = modifier.fillMaxWidth(),
      "Go to Setting",
    ) {
    }
  }
  val lambda8: @Composable () -> Unit = {
    DefaultVerticalActionBS(function = lambda7)
  }
}
