/*
 * Renders the post-detail body inside the scaffold padding. It collects the view model's comment
 * rows and hands the post, comments and fragment callbacks to the fragment's content composable.
 * It then starts a one-time scroll to a target comment and overlays a shimmer while loading.
 * Reading the State values during composition makes this recompose when they change.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.galvoro.compose.lazy.RowItem
import com.galvoro.core.mvvm.Status
import kotlinx.collections.immutable.PersistentList

class SetupContentPaddingLambda(
    private val fragment: PostDetailFragment,
    private val postState: State<SocialPostUI?>,
    private val loadingState: State<Status>
) : Function3<PaddingValues, Composer, Int, Unit> {
    @Composable
    override fun invoke(pd: PaddingValues, composer: Composer, i: Int) {
        // The cast expects the fragment's viewModel to be a PostDetailVM; any other type throws
        // ClassCastException.
        val postDetailVM = (fragment.viewModel as PostDetailVM)
        val postCommentUI: State<PersistentList<RowItem<*>>> =
            postDetailVM.postComment.collectAsStateWithLifecycle()
        // Remembering the list state keeps the scroll position across recompositions. It also
        // shares one state between the content and the scroll effect below.
        val listState = rememberLazyListState()
        fragment.DetailPostFragmentContent(
            Modifier.padding(pd),
            postState.value,
            postCommentUI.value,
            fragment.enableGoToNewsFeed,
            listState,
            fragment::onClickProfile,
            fragment::goToNewsFeed,
            fragment::onClickMention,
            fragment::onClickHashtag,
            { fragment.viewModel.viewHiddenComment(it.id) },
            { fragment.viewModel.onClickReply(it) },
            { fragment.viewModel.onClickLike(it) },
            { fragment.viewModel.onRetry(it) },
            fragment::showMoreAction,
            { fragment.viewModel.loadMoreComment() },
            composer,
            0, 0, 0
        )

        // Keyed on Unit, the effect launches once on entering composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            fragment.scrollToTargetComment(listState)
        }
        // The shimmer is drawn after the content, over the same padded area, only while the status
        // reports loading.
        if (loadingState.value.isLoading()) {
            fragment.ViewShimmerLoading(
                Modifier.padding(pd).fillMaxSize(),
                composer, 0, 0
            )
        }
    }
}
