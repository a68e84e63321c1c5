/*
 * Turns forum deep-link paths into Intents, with path placeholders arriving as keys in extras.
 * Three handlers build a fragment argument Bundle and hand it to CoreDeepLinkActivity with the
 * fragment class to show. The last handler opens ForumActivity directly instead.
 */
package com.galvoro.evrovik.ui.forum

import ai.dordevik.anurasdk.output.aw.q0
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evrovik.manaforum.screens.ForumActivity
import com.evrovik.manaforum.screens.post.PostDetailFragment
import com.galvoro.core.deeplink.CoreDeepLinkActivity
import com.galvoro.evrovik.deeplink.AppDeepLink

object ForumDeepLinkIntents {
    @JvmStatic
    @AppDeepLink("/forum/posts/{post_id}/comments/{comment_id}")
    fun commentDetailIntent(
        context: Context,
        extras: Bundle,
    ): Intent {
        // Only post_id is read, and getString yields null when the key is absent, so a null id
        // reaches createArguments. The arguments match postDetailIntent, so both links set up the
        // fragment identically.
        val args =
            PostDetailFragment.Args.createArguments(
                6,
                extras.getString("post_id"),
                false,
                false,
                true,
            )
        return CoreDeepLinkActivity.intentFor(context, PostDetailFragment::class, args)
    }

    @JvmStatic
    @AppDeepLink("/forum/pick_topics")
    fun forumPickTopicsIntent(
        context: Context,
        extras: Bundle,
    ): Intent {
        val arguments = Bundle()
        // The "data" flag is set to false for every launch from this path.
        arguments.putBoolean("data", false)
        return CoreDeepLinkActivity.intentFor(context, q0::class, arguments)
    }

    @JvmStatic
    @AppDeepLink("/forum/posts/{post_id}")
    fun postDetailIntent(
        context: Context,
        extras: Bundle,
    ): Intent {
        val args =
            PostDetailFragment.Args.createArguments(
                6,
                extras.getString("post_id"),
                false,
                false,
                true,
            )
        return CoreDeepLinkActivity.intentFor(context, PostDetailFragment::class, args)
    }

    /**
     * Four paths share this handler, and extras are copied unchanged so ForumActivity receives the
     * same keys.
     */
    @JvmStatic
    @AppDeepLink("/forum/posts/pending", "/forum/home", "/manaforum", "/forum")
    fun forumPendingIntent(
        context: Context,
        extras: Bundle,
    ): Intent = Intent(context, ForumActivity::class.java).apply { putExtras(extras) }
}
