/*
 * Holds forum screen state: a live profile plus topic id and one-session flag. emitUserProfile
 * fetches the profile, writes the flag and a topic-based value into forum preferences, then posts
 * the profile and signals the receiver.
 */
package com.evrovik.manaforum.screens

import com.galvoro.core.util.SchedulersFacade
import android.app.Application
import com.evrovik.entities.forum.ForumUserProfile
import com.evrovik.manaforum.service.ForumUseCase
import com.galvoro.core.mvvm.BaseViewModel

internal class ForumActivityVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
  private val forumService: ForumUseCase,
  private val forumUserPref: ai.dordevik.anurasdk.output.zv.a,
  private val provider: ai.dordevik.anurasdk.output.pw.a
) : BaseViewModel(schedulersFacade, application) {
  internal val profile = ai.dordevik.anurasdk.output.c10.f<ForumUserProfile>()
  internal var topicId: String? = null
  internal var oneSession = false

  private suspend fun emitUserProfile(receiver: ai.dordevik.anurasdk.output.gk0.e<Unit>) {
    val p = forumService.getForumUserProfile()

    // Store the one-session flag; leaving one-session mode clears the stored value first
    val session: Boolean? = oneSession
    val editor = forumUserPref.c
    if (session == null) {
      editor.putBoolean("one_session", false).commit()
    } else {
      if (!session) {
        forumUserPref.c(null)
      }
      editor.putBoolean("one_session", session).commit()
    }

    // When oneSession is true, a value built from topicId is stored; when it is false, null is
    // stored instead.
    forumUserPref.d(
      when(oneSession) {
        true -> ai.dordevik.anurasdk.output.zv.d.a(ai.dordevik.anurasdk.output.zv.d(), null, topicId, 1)
        false -> null
      }
    )

    // The profile is posted only after the preference commits above, and the receiver is signalled
    // last.
    profile.postValue(p)

    receiver.a(Unit)
  }
}
