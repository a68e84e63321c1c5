/*
 * Draws the label for one pager tab, tagged with its text and colored by whether the tab's index
 * is the pager's current page.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerState
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.customTag
import com.galvoro.evrovik.R

internal class EmployeePlanTabLabel(
  private val list: List<String>,
  private val index: Int,
  private val pagerState: PagerState
) {
  @Composable
  operator fun invoke() {
    AppTextBold14(
      modifier = Modifier.customTag("btn_tab", list[index]),
      text = list[index],
      color = when (pagerState.currentPage) {
        index -> R.color.black_1
        else -> R.color.black_2
      },
    )
  }
}
