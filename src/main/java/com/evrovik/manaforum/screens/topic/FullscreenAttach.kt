/*
 * Takes a view and makes it fill its parent. It gives the view the id from b.a() and adds it to
 * the fragment's fullscreenContainer. It then calls q.f with the activity and false, and calls
 * progressView.b(). Finally it passes 500L and p(receiver, 1) to j.a and logs the
 * ForumVideoplayFullscreen screen.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.ew.p
import ai.dordevik.anurasdk.output.oa.q

import android.view.View
import android.view.ViewGroup

private class FullscreenAttach(private val receiver: ManaForumTabFragment) :
    Function1<View, Unit> {
  override operator fun invoke(p0: View) {
    p0.apply {
      layoutParams =
          ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
              .LayoutParams.MATCH_PARENT)
      id = ai.dordevik.anurasdk.output.fw.b.a()
    }
    (receiver.fullscreenContainer as ViewGroup).addView(p0)
    q.f(receiver.requireActivity(), false)
    (receiver.progressView as ai.dordevik.anurasdk.output.ow.a).b()
    ai.dordevik.anurasdk.output.oa.j.a(500L, p(receiver, 1))
    receiver.logScreen("ForumVideoplayFullscreen")
  }
}
