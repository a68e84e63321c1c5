/*
 * Shows the posts waiting for moderation in a swipe-to-refresh list, forwards accept, reject, tag,
 * image and see-more clicks from the adapter to the view model, and auto-plays the embedded
 * YouTube player of the most visible post. The list refreshes when the user switches into the
 * pending tab from another tab. The shared field playingPosition is set through
 * setPlayingPosition, and setVideoPlaying and handleBackPressed both act on the player at that
 * position. A player can be moved into fullscreenContainer with attachFullscreen and removed with
 * detachFullscreen; back presses close fullscreen first.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.dw.x
import ai.dordevik.anurasdk.output.ez.t
import ai.dordevik.anurasdk.output.fw.c0
import ai.dordevik.anurasdk.output.fw.g0
import ai.dordevik.anurasdk.output.fw.h0
import ai.dordevik.anurasdk.output.fw.j0
import ai.dordevik.anurasdk.output.fw.k0
import ai.dordevik.anurasdk.output.fw.l0
import ai.dordevik.anurasdk.output.fw.m0
import ai.dordevik.anurasdk.output.oa.q
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.evrovik.entities.forum.PostInTopic
import com.evrovik.manaforum.databinding.FragmentPendingTopicBinding
import com.evrovik.manaforum.screens.ForumTab
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.ForumFragment
import com.galvoro.core.ui.OpenActivity2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class PendingTopicFragment
    : ForumFragment<PendingTopicVM, ai.dordevik.anurasdk.output.vv.a, FragmentPendingTopicBinding>(),
    ai.dordevik.anurasdk.output.ct.b<ForumTab> {

    companion object {
        const val FIRST_INDEX = 0
    }

    val adapter by lazy(c0(this, 0))

    init {
        // Only the result callback is needed; the launcher itself is not kept.
        registerForActivityResult(ai.dordevik.anurasdk.output.x.g(), j0(this))
    }

    // This launcher is kept because onClickTag starts its screen through it; its result goes to
    // the k0 callback bound to this fragment.
    val postLauncher: ai.dordevik.anurasdk.output.w.d<Intent> =
        registerForActivityResult(ai.dordevik.anurasdk.output.x.g(), k0(this))

    // The value -1 means no player has been chosen yet, so setVideoPlaying does nothing.
    @JvmField
    var playingPosition: Int = -1
    val playbackController by lazy(ai.dordevik.anurasdk.output.a00.d(this, 1))
    val fullscreenContainer by lazy(ai.dordevik.anurasdk.output.a00.e(this, 1))

    // Stored once so that initBinding returns the same function instance on every call.
    val bindingInitializer = t(this, 1)

    override fun observeViewModel(): (PendingTopicVM) -> Unit {
        return ai.dordevik.anurasdk.output.ez.h(this, 1)
    }

    override fun initBinding(): (FragmentPendingTopicBinding) -> Unit {
        return bindingInitializer
    }

    // While the view model is busy, loading is shown only by the swipe indicator and the base
    // handling is skipped: LOADING sets isRefreshing to true, and any other status sets it to
    // false.
    override fun handleStatus(status: Status) {
        if (vm.busy) {
            binding!!.srlSwipeRefreshLayout.isRefreshing = (status == Status.LOADING)
            return
        }
        super.handleStatus(status)
    }

    // Refreshes only on entering PENDING from another tab or from no tab, so reselecting PENDING
    // does not reload.
    override fun e0(oldTab: ForumTab?, nextTab: ForumTab) {
        if (oldTab != ForumTab.PENDING && nextTab == ForumTab.PENDING) {
            vm.refresh(false)
        }
    }

    override fun onPause() {
        super.onPause()
        setVideoPlaying(false)
    }

    override fun onResume() {
        super.onResume()
        setVideoPlaying(true)
    }

    // binding!! is read before the position check, so this throws if the view is gone even when no
    // player is chosen; otherwise it returns silently when the item is not a k holder or has no
    // player.
    fun setVideoPlaying(playing: Boolean) {
        val viewBinding = binding!!
        if (playingPosition == -1) return

        val activeHolder = viewBinding.rvPostPending.J(playingPosition) as? ai.dordevik.anurasdk.output.nw.k
                ?: return
        val playerView = activeHolder.a_4?.playerView ?: return
        ai.dordevik.anurasdk.output.ow.d.b(playerView, m0(playing))
    }

    fun playVideoAt(playingPosition: Int) {
        val activeHolder = binding!!.rvPostPending.J(
                playingPosition
        ) as? ai.dordevik.anurasdk.output.nw.k ?: return
        val playerView = activeHolder.a_4?.playerView ?: return
        val post = (adapter.d(playingPosition) as x)
        // Plays only when B is true, E is non-null and u is exactly false, so a null u also
        // prevents playback.
        if (post.B && post.E != null && post.u == false) ai.dordevik.anurasdk.output.ow.d.b(playerView, h0(0))
    }

    override fun handleBackPressed(): Boolean {
        // Back is consumed only when the fullscreen check passes and a player exists at
        // playingPosition; returning false lets the default back handling run.
        if (!q.c(fullscreenContainer, ai.dordevik.anurasdk.output.fw.b.a())) return false
        val holder = binding!!.rvPostPending.J(playingPosition) as? ai.dordevik.anurasdk.output.nw.k
        val playerView = holder?.a_4?.playerView ?: return false
        ai.dordevik.anurasdk.output.ow.d.b(playerView, l0())
        return true
    }

    fun playMostVisibleVideo(first: Int, last: Int) {
        val recyclerView = binding!!.rvPostPending
        // Covers first through last inclusive and keeps only the indexes whose item is a k holder.
        val mostVisible = (first..last)
                .mapNotNull { index -> (recyclerView.J(index) as? ai.dordevik.anurasdk.output.nw.k)?.to(index) }

        if (mostVisible.isEmpty()) return

        val visibilities = mutableListOf<Pair<ai.dordevik.anurasdk.output.ow.b, Int>>()

        mostVisible.forEach { (holder, index) ->
            val view: YouTubePlayerView = holder.a_4.playerView
            val bounds = Rect()
            val visible = view.getGlobalVisibleRect(bounds)
            val height = bounds.height()
            val videoHeight = view.measuredHeight

            // A player stays a candidate only if more than a third of its measured height is on
            // screen, for example 250 of 600 pixels, since 250 is greater than 200; at 150 pixels
            // it gets g0 instead.
            if (visible && height > (videoHeight / 3)) {
                // The flag is true only when the whole height is visible and that height is not
                // zero.
                visibilities += ai.dordevik.anurasdk.output.ow.b(height == videoHeight && height > 0, height) to index
            } else ai.dordevik.anurasdk.output.ow.d.b(view, g0())
        }

        if (visibilities.size == 1) {
            val (_, position) = visibilities.first()
            playVideoAt(position)
            return
        }

        // The first fully visible candidate in list order wins, which is the lowest index in the
        // range.
        var selected = visibilities.find { (visibility, _) -> visibility.a }
        if (selected != null) {
            val (_, index) = selected
            playVideoAt(index)
            return
        }

        // Otherwise the player with the largest visible height wins.
        selected = visibilities.maxByOrNull { (visibility, _) -> visibility.b }

        // The result is null only when no candidate passed the threshold, in which case nothing is
        // played.
        if (selected != null) {
            val (_, index) = selected
            playVideoAt(index)
        }
    }

    override fun logScreen() {
        logScreenView("ForumPendingPost")
    }

    // Callbacks bound into the adapter and its video players.

    fun acceptPost(position: Int) {
        // Accepting passes the whole post, while rejecting passes only its id.
        val post = adapter.e(position) as PostInTopic
        vm.acceptPost(post)
    }

    fun rejectPost(position: Int) {
        vm.rejectPost((adapter.e(position) as PostInTopic).id)
    }

    fun onClickImage(position: Int) {
        val post = adapter.e(position) as PostInTopic
        val context = requireContext()
        val intent = ai.dordevik.anurasdk.output.wv.b.a(post, context)
        // When no intent can be built for the post, the click does nothing.
        if (intent != null) {
            startActivity(intent)
        }
    }

    fun onClickSeeMore(position: Int) {
        val item = adapter.d(position) as x
        vm.toggleSeeMore(item)
    }

    // Topic clicks are not handled on the pending list.
    fun onClickTopic(position: Int) {
    }

    fun onClickTag(position: Int) {
        val post = adapter.e(position) as PostInTopic
        // A tag counts as usable unless isHidden or isDisabled is exactly true, so null flags
        // pass; if no tag qualifies, null is stored under tag_select.
        val tag = post.tags?.firstOrNull { it.isHidden != true && it.isDisabled != true }
        val bundle = Bundle()
        bundle.putParcelable("tag_select", tag)
        bundle.putParcelable("post", post)
        val intent = OpenActivity2.newIntent(requireContext(), ai.dordevik.anurasdk.output.fw.y0::class.java, bundle)
        postLauncher.a(intent, null)
    }

    fun onClickSensitive(position: Int) {
        val item = adapter.d(position) as x
        vm.toggleSensitive(item)
    }

    // The fullscreen view gets the same id that detachFullscreen and handleBackPressed look up, so
    // these three must use the same fw.b.a() value.
    fun attachFullscreen(view: View) {
        with(binding!!) {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.id = ai.dordevik.anurasdk.output.fw.b.a()
            fullscreenContainer.addView(view)
            val activity = requireActivity()
            q.f(activity, false)
            playbackController.b()
            playbackController.a(true)
        }
    }

    fun detachFullscreen() {
        with(binding!!) {
            q.e(fullscreenContainer, ai.dordevik.anurasdk.output.fw.b.a())
            playbackController.c()
            playbackController.a(false)
        }
    }

    fun setPlayingPosition(position: Int) {
        playingPosition = position
    }

    // Uses the view lifecycle, so observers tied to it stop when the view is destroyed even though
    // the fragment can still exist.
    fun provideLifecycle(): Lifecycle = viewLifecycleOwner.lifecycle

    fun pendingPostsSource() = vm.pendingPosts
}
