/*
 * Selects the held tab on the fragment's tab controller, passing true as the second argument, each
 * time execute runs.
 */
package com.evrovik.manaforum.screens

import kotlinx.coroutines.CoroutineScope
import ai.dordevik.anurasdk.output.screens.TopicsRootFragment

class FocusOnTabAction(
  private val fragment: TopicsRootFragment,
  private  val tab: ForumTab,
) {
  fun execute(scope: CoroutineScope) {
    fragment.tabController.select(tab, true)
  }
}
