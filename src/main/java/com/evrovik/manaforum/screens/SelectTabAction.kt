/*
 * Each execute call selects the stored tab through the fragment's tab controller, with the second
 * argument true.
 */
package com.evrovik.manaforum.screens

import kotlinx.coroutines.CoroutineScope
import ai.dordevik.anurasdk.output.screens.TopicsRootFragment

class SelectTabAction(
  private val fragment: TopicsRootFragment,
  private  val tab: ForumTab,
) {
  fun execute(scope: CoroutineScope) {
    fragment.tabController.select(tab, true)
  }
}
