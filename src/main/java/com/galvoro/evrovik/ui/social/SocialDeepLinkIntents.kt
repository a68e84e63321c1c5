package com.galvoro.evrovik.ui.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evrovik.manasocial.intents.ManaSocialIntentProvider
import com.galvoro.evrovik.deeplink.AppDeepLink

/** The social screens that a link opens; the path's placeholders arrive in the extras. */
object SocialDeepLinkIntents {
    /** A post's own screen, as home's trending posts link it (FragmentTabHomeVM): its id arrives as "id". */
    @JvmStatic
    @AppDeepLink("/social/posts/{id}")
    fun postDetailIntent(context: Context, extras: Bundle): Intent = ManaSocialIntentProvider(context).postDetailIntent(extras)
}
