/*
 * Holds user preferences, the post data source and tab state; its init block sets initialized and
 * hands the base class a flow that clears the post DAO and emits once.
 */
package com.evrovik.manaforum.screens

import ai.dordevik.anurasdk.output.flow.LambdaFlow
import ai.dordevik.anurasdk.output.prefs.UserPref
import com.galvoro.core.util.SchedulersFacade
import android.app.Application
import com.evrovik.manaforum.data.ds.PostDS
import com.galvoro.core.mvvm.BaseViewModel

class TopicRootVM(
  schedulersFacade: SchedulersFacade,
  application: Application,
  val userPref: UserPref,
  val postDS: PostDS,
) : BaseViewModel(schedulersFacade, application) {

  var initialized: Boolean = false
  var loading: Boolean = false
  /**
   * Starts null and stays so until a caller assigns a tab.
   */
  var selectedTab: ForumTab? = null

  init {
    initialized = true
    // Delete all stored posts without a filter, then emit once
    execute(LambdaFlow {
      postDS.postDAO.deleteAll()
      it.emit(Unit)
    })
  }

}
