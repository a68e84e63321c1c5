/*
 * Hosts the forum screen on top of a generic base activity. It restores the one-session flag and
 * topic id from saved state into its view model, and on each new intent it switches to the pending
 * or new tab based on the intent's route.
 */
package com.evrovik.manaforum.screens

import ai.dordevik.anurasdk.output.aw.e0
import ai.dordevik.anurasdk.output.aw.f0
import ai.dordevik.anurasdk.output.aw.i1
import android.content.Intent
import android.os.Bundle
import com.galvoro.core.databinding.ActivityOpenBinding

internal class ForumActivity :
    ai.dordevik.anurasdk.output.h10.e<ForumActivityVM, ai.dordevik.anurasdk.output.vv.a, ActivityOpenBinding>() {

    override fun onBackPressed() {
        ai.dordevik.anurasdk.output.a10.a.a(this).a(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ai.dordevik.anurasdk.output.a10.a.a(this).b(this, e0(this, 0), null)
    }

    override fun p(): (ForumActivityVM) -> Unit = f0(this, 0)

    override fun r(savedInstanceState: Bundle) {
        // Both values feed emitUserProfile's preference writes; a missing key falls back to false
        // for the flag and null for the topic.
        t().oneSession = savedInstanceState.getBoolean("extra_one_session", false)
        t().topicId = savedInstanceState.getString("extra_topic_id")

    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Any route containing "/forum/posts/pending", e.g. ".../forum/posts/pending/7", selects
        // PENDING; every other route selects NEW.
        val isPendingRoute = ai.dordevik.anurasdk.output.lt.a.a(intent).toString().contains("/forum/posts/pending")
        val tab = if(isPendingRoute) ForumTab.PENDING else ForumTab.NEW

        (s().d() as? i1)?.focusOnTab(tab)
    }

    companion object {
        const val initialState = 0
    }
}
