/*
 * Builds Intents for the social screens by passing the stored context, a fragment class and, where
 * needed, an argument Bundle to OpenActivity2.getIntent. Typed methods take domain objects such as
 * SocialPost or SocialTopic, while myPendingPost and the Bundle overload of postDetailIntent read
 * raw extras, so callers holding only a Bundle reach the same screens. The Bundle overload
 * delegates to the typed postDetailIntent. takeIntentIfHasProfile wraps another Intent inside the
 * welcome screen's arguments. Profile and topic detail also add a full-screen theme to their
 * arguments.
 */
package com.evrovik.manasocial.intents

import android.content.Context
import android.content.Intent
import android.os.Bundle

import co.velvezo.extensions.CommonTheme
import co.velvezo.extensions.putTheme

import com.evrovik.deeplink.extensions.isDeepAction
import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.advice_awaiting.AdviceAwaitingFragment
import com.evrovik.manasocial.health_topics.HealthTopicDetailFragment
import com.evrovik.manasocial.moderation_post.ModerationPostFragment
import com.evrovik.manasocial.my_pending_post.MyPendingPostFragment
import com.evrovik.manasocial.my_pending_post.MyPendingPostTabEnum
import com.evrovik.manasocial.onboarding.WelcomeSocialFragment
import com.evrovik.manasocial.post_details.PostDetailFragment
import com.evrovik.manasocial.profile.ProfileInput
import com.evrovik.manasocial.profile.SocialProfileFragment
import com.galvoro.core.mvvm.v2.putIntentExtra
import com.galvoro.core.ui.OpenActivity2

class ManaSocialIntentProvider(val context: Context) {

    // Post chờ duyệt
    fun adviceAwaitingPost(): Intent {
        return OpenActivity2.getIntent(context, AdviceAwaitingFragment::class.java)
    }

    // Nội dung kiểm duyệt
    fun moderationPost(): Intent {
        return OpenActivity2.getIntent(context, ModerationPostFragment::class.java)
    }

    fun myPendingPost(extras: Bundle): Intent {
        // The "status" key may be absent, making getString return null, and that value goes
        // straight into enumOf.
        val enum = MyPendingPostTabEnum.enumOf(extras.getString("status"))
        val args = MyPendingPostFragment.newArgs(enum)
        return OpenActivity2.getIntent(context, MyPendingPostFragment::class.java, args)
    }

    // Chi tiết post
    fun postDetailIntent(
        post: SocialPost,
        focusInputComment: Boolean = false,
        enableGoToNewsFeed: Boolean = false
    ): Intent {
        // Only the post id goes into the arguments, so any other fields of the passed SocialPost
        // are not carried to the detail screen.
        val args = PostDetailFragment.newArgs(
            post.id,
            focusInputComment,
            enableGoToNewsFeed
        )

        return OpenActivity2.getIntent(context, PostDetailFragment::class.java, args)
    }


    // Thông tin người dùng
    fun profileIntent(id: String?): Intent {
        val input = ProfileInput(socialId = id)
        val args = SocialProfileFragment.newArgs(input)
        // The theme is written into the same Bundle that newArgs returned, so it must come after
        // newArgs builds it.
        args.putTheme(CommonTheme.FULL_SCREEN)
        return OpenActivity2.getIntent(context, SocialProfileFragment::class.java, args)
    }

    // Onboarding profile
    fun takeIntentIfHasProfile(nextIntent: Intent): Intent {
        val args = Bundle()
        // nextIntent is packed into a fresh Bundle, which newArgs then nests as the welcome
        // screen's arguments with shouldCheckProfile set to true.
        args.putIntentExtra(nextIntent) // Convert sang intent to bundle

        val welcomArgs = WelcomeSocialFragment.newArgs(args, shouldCheckProfile = true)
        return OpenActivity2.getIntent(context, WelcomeSocialFragment::class.java, welcomArgs)
    }

    // Chi tiết chủ đề
    fun topicDetailIntent(socialTopic: SocialTopic): Intent {
        val args = HealthTopicDetailFragment.newArgs(socialTopic.id)
        args.putTheme(CommonTheme.FULL_SCREEN)
        return OpenActivity2.getIntent(context, HealthTopicDetailFragment::class.java, args)
    }

    /**
     * Builds a SocialPost holding only the "id" extra, which is null if the key is missing.
     * enableGoToNewsFeed follows isDeepAction on the same extras, and focusInputComment keeps its
     * default of false.
     */
    fun postDetailIntent(extras: Bundle): Intent {
        return postDetailIntent(
            post = SocialPost(extras.getString("id")),
            enableGoToNewsFeed = extras.isDeepAction
        )
    }
}
