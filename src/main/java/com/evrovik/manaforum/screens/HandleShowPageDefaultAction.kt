package com.evrovik.manaforum.screens

import kotlinx.coroutines.CoroutineScope
import ai.dordevik.anurasdk.output.screens.TopicsRootFragment

class HandleShowPageDefaultAction(
  private val fragment: TopicsRootFragment,
  private  val tab: ForumTab,
) {
  /**
   * Selects with false, unlike the other tab actions; a failed view model cast throws after
   * selection.
   */
  fun execute(scope: CoroutineScope) {
    fragment.tabController.select(tab, false)
    // Only checks that the view model is a TopicRootVM
    (fragment.getViewModel() as TopicRootVM)
  }
}
