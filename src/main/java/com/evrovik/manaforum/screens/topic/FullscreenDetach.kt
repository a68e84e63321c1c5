/*
 * Passes fullscreenContainer and the b.a() id to q.e, using the same container and id call as
 * FullscreenAttach, then calls c() and a(false) on progressView.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.oa.q

import android.view.ViewGroup

private class FullscreenDetach(private val receiver: ManaForumTabFragment) : Function0<Unit> {
  override operator fun invoke() {
    q.e(receiver.fullscreenContainer as ViewGroup, ai.dordevik.anurasdk.output.fw.b.a())
    (receiver.progressView as ai.dordevik.anurasdk.output.ow.a).apply {
      c()
      a(false)
    }
  }
}
