/*
 * Implements Function2<Composer, Int, Unit>, so it can be stored and later called with only a
 * composer and an Int. The other inputs are fixed at construction as read-only values: the
 * fragment, fifteen content values and callbacks, and three Int flags.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.ui_model.SocialCommentUI
import com.evrovik.manasocial.ui_model.SocialPostUI

import kotlinx.collections.immutable.ImmutableList

// Restarts DetailPostFragmentContent on recomposition with the captured arguments and flags.
private class PostDetailFragmentLambda10(
    private val fragment: PostDetailFragment,
    private val `$modifier`: Modifier,
    private val `$it`: SocialPostUI,
    private val `$comments`: ImmutableList<SocialCommentUI>,
    private val `$isLoadMoreComment`: Boolean,
    private val `$listState`: LazyListState,
    private val `$onMenuComment`: Function1<SocialCommentUI, Unit>,
    private val `$commentFocused`: Function0<Unit>,
    private val `$onVoteComment`: Function1<SocialCommentUI, Unit>,
    private val `$onPostTagClick`: Function1<String, Unit>,
    private val `$onCoHostClick`: Function1<SocialProfile, Unit>,
    private val `$onHoverTagProfile`: Function1<SocialProfile, Unit>,
    private val `$onLongPressUser`: Function1<SocialProfile, Unit>,
    private val `$onTagClick`: Function1<SocialProfile, Unit>,
    private val `$onPostSeeReaction`: Function1<SocialPostUI, Unit>,
    private val `$onBack`: Function0<Unit>,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The call passes everything by position: the three stored Ints come first, then the
        // composer, then the caller's changed value. Reordering either this list or the callee's
        // parameters would silently misroute values that share a type, such as the several
        // Function1<SocialProfile, Unit> callbacks.
        fragment.DetailPostFragmentContentLambda41(
            `$modifier`,
            `$it`,
            `$comments`,
            `$isLoadMoreComment`,
            `$listState`,
            `$onMenuComment`,
            `$commentFocused`,
            `$onVoteComment`,
            `$onPostTagClick`,
            `$onCoHostClick`,
            `$onHoverTagProfile`,
            `$onLongPressUser`,
            `$onTagClick`,
            `$onPostSeeReaction`,
            `$onBack`,
            changedFlags,
            changedFlags1,
            defaultFlags,
            composer,
            changed
        )
    }
}
