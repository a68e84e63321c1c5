/*
 * Holds fixed composable lambdas for a sample bottom-sheet layout: a toolbar with a close button,
 * a body of placeholder text, and a Skip / Go to Setting button row that lambda4 passes as
 * horizontal action content. Every click handler is empty.
 */
package com.galvoro.compose.common.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppButtonGrayV2
import com.galvoro.compose.common.AppTextNormal13

object ComposableSingletonsDefaultLayoutTemplateBS {
  val lambda1: @Composable () -> Unit = {
    DefaultToolbarBS(title = "Default Layout Template BS", showCloseBtn = true) {}
  }
  val lambda2: @Composable () -> Unit = {
    AppTextNormal13(
      text = "Lorem ipsum dolor sit amet consectetur adipiscing elit, natoque viverra ultrices vivamus sem condimentum vitae, leo torquent semper congue habitasse cras"
    )
  }
  /**
   * Equal weights with fill give each of the two buttons half the row width.
   */
  val lambda3: @Composable RowScope.() -> Unit = {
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
  val lambda4: @Composable () -> Unit = {
    DefaultHorizontalActionBS(content = lambda3)
  }
}
