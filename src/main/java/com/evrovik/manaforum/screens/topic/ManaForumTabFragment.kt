/*
 * Shows one forum feed, chosen by the TypePostFilter read under EXTRA_TYPE and written back in
 * onSaveInstanceState. Loading is gated by the view model's enabled and finished flags:
 * requestLoadIfResumed loads at once when resumed, or marks finished so that onResume loads later.
 * Busy loads show only in the swipe refresh. For video, checkPlayableVideos passes the visible
 * range to selectPlayableVideo, which filters player holders and hands one position to
 * playVideoAt. That position is then stored in playingPosition, which onPause, onResume and
 * onBackPressed use to reach the holder. The nested listeners turn adapter positions into posts
 * and route taps.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.da0.k0
import ai.dordevik.anurasdk.output.ew.q
import ai.dordevik.anurasdk.output.fw.j1
import ai.dordevik.anurasdk.output.fw.m
import ai.dordevik.anurasdk.output.fw.p
import ai.dordevik.anurasdk.output.fw.s
import ai.dordevik.anurasdk.output.fw.w
import ai.dordevik.anurasdk.output.fw.x
import ai.dordevik.anurasdk.output.fw.y
import ai.dordevik.anurasdk.output.nw.a0

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.velvezo.coroutines.Coroutines
import co.velvezo.coroutines.Debounce

import com.evrovik.entities.forum.PostInTopic
import com.evrovik.entities.forum.request.TypePostFilter
import com.evrovik.manaforum.databinding.FragmentManaforumTabBinding
import com.evrovik.manaforum.model.UserType
import com.evrovik.manaforum.screens.ForumTab
import com.evrovik.manaforum.screens.post.PostDetailFragment
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseFragmentVM
import com.galvoro.core.ui.OpenActivity2

import kotlinx.coroutines.delay

import org.slf4j.Logger

class ManaForumTabFragment :
    BaseFragmentVM<ManaForumTabVM, ai.dordevik.anurasdk.output.vv.a, FragmentManaforumTabBinding>(),
    ai.dordevik.anurasdk.output.ct.b {

    val adapter by lazy(q(this, 1))
    /**
     * Registered in a field initializer, so registration happens during construction, as the
     * Activity Result API requires. openPostDetail launches through it, and
     * PostDetailResultCallback(this) receives the result.
     */
    val launcher: ai.dordevik.anurasdk.output.w.d<Intent> =
        registerForActivityResult(ai.dordevik.anurasdk.output.x.g(), PostDetailResultCallback(this))

    // Debounced visibility tracking of the feed items
    val scrollDebounce: Debounce<Int> = Coroutines.debounce(3000L, lifecycleScope) { _: Int ->
        val llm = binding!!.rvContent.layoutManager as? LinearLayoutManager
        // The Int argument is ignored. Each run reads the current layout manager and skips the
        // tracker when it is not a LinearLayoutManager. visibilityTracker, declared below, is read
        // only when this block runs, and binding!! throws if the binding is null at that moment.
        if (llm != null) visibilityTracker.a(llm, adapter, ai.dordevik.anurasdk.output.ez.c(this@ManaForumTabFragment, 1))
    }

    val visibilityTracker = ai.dordevik.anurasdk.output.qw.a()
    /**
     * Adapter position that playVideoAt last accepted, or NO_POSITION (-1) before any.
     * PlayingPositionSetter also writes it.
     */
    var playingPosition = RecyclerView.NO_POSITION

    /**
     * Built on first use and cast where used, progressView to ow.a and fullscreenContainer to
     * ViewGroup; any other type throws ClassCastException there.
     */
    val progressView by lazy(x(this, 0))
    val fullscreenContainer by lazy(y(this, 0))

    /**
     * Held in a field, so getBindingInitializer returns one instance, while
     * getViewModelInitializer builds a new m(this, 0) on each call.
     */
    val bindingInitializer = k0(this, 2)

    override fun getBindingInitializer(): Function1<FragmentManaforumTabBinding, Unit> = bindingInitializer

    override fun getViewModelInitializer(): Function1<ManaForumTabVM, Unit> = m(this, 0)

    override fun trackScreen() {
        // Any filter other than HOT, NEW or TOP falls to else, and logScreen receives an empty
        // name.
        val name = when (viewModel.filter) {
            TypePostFilter.HOT -> "ForumHotFeed"
            TypePostFilter.NEW -> "ForumNewFeed"
            TypePostFilter.TOP -> "ForumTopFeed"
            else -> ""
        }
        logScreen(name)
    }

    override fun readArguments(bundle: Bundle) {
        // Throws if EXTRA_TYPE is missing or holds another type, because the value is cast to
        // non-null TypePostFilter.
        viewModel.filter = bundle.getSerializable(EXTRA_TYPE) as TypePostFilter
    }

    override fun onLoadingStatusChanged(status: Status) {
        val logger: Logger = ai.dordevik.anurasdk.output.g30.a.a()
        logger.debug("Loading status: $status ::: ${viewModel.busy}")
        // While busy, the refresh indicator is on only for LOADING and the base handler is
        // skipped.
        if (viewModel.busy) {
            binding!!.swContent.isRefreshing = status == Status.LOADING
        } else super.onLoadingStatusChanged(status)
    }

    override fun e0(previousTab: ForumTab?, nextTab: ForumTab) {
        when (viewModel.filter) {
            // HOT and NEW call loadPosts(false) only when entering their tab from another tab
            // while enabled; reselecting the tab does nothing.
            TypePostFilter.HOT -> {
                if (previousTab != ForumTab.HOT && nextTab == ForumTab.HOT && viewModel.enabled) {
                    viewModel.loadPosts(false)
                }
            }
            TypePostFilter.NEW -> {
                if (previousTab != ForumTab.NEW && nextTab == ForumTab.NEW && viewModel.enabled) {
                    viewModel.loadPosts(false)
                }
            }
            TypePostFilter.TOP -> {
                // TOP never loads here. It opens the time filter dialog on reselect whatever
                // enabled is, or on any switch to TOP while enabled. For example, HOT to TOP with
                // enabled false shows nothing, but TOP to TOP with enabled false shows the dialog.
                if ((previousTab == ForumTab.TOP && nextTab == ForumTab.TOP)
                    || (nextTab == ForumTab.TOP && viewModel.enabled)
                ) {
                    val args = Bundle()
                    args.putParcelable("data", viewModel.timeFilter)
                    showDialog(TIME_FILTER_REQUEST_KEY, j1::class, args)
                }
            }
        }
    }

    fun requestLoadIfResumed() {
        // Does nothing while enabled. Otherwise finished becomes true. When resumed, finished is
        // cleared and loadPosts(true) runs now; when not resumed, finished stays true for
        // onResume.
        if (viewModel.enabled) return
        if (!viewModel.finished) viewModel.finished = true

        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            viewModel.finished = false
            viewModel.loadPosts(true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(EXTRA_TYPE, viewModel.filter)
    }

    override fun onPause() {
        super.onPause()
        // This is a no-op when nothing is tracked or when the holder at playingPosition is not an
        // a0.
        setVideoPlaying(false)
    }

    override fun onResume() {
        super.onResume()
        // While enabled, the deferred load, the q.c check and setVideoPlaying(true) are all
        // skipped.
        if (viewModel.enabled) return
        // Clears finished before loading, so a load deferred by requestLoadIfResumed runs once.
        if (viewModel.finished) {
            viewModel.finished = false
            viewModel.loadPosts(true)
        }
        // When q.c holds for the container and the b.a() id, progressView.b() is called again, the
        // same call FullscreenAttach makes.
        if (ai.dordevik.anurasdk.output.oa.q.c(
                fullscreenContainer as ViewGroup,
                ai.dordevik.anurasdk.output.fw.b.a()
            )
        ) {
            (progressView as ai.dordevik.anurasdk.output.ow.a).b()
        }
        setVideoPlaying(true)
    }

    override fun onBackPressed(): Boolean {
        // Returns true only when q.c holds and the holder at playingPosition is an a0 with a
        // player view, after passing l() to d.b; every other path returns false.
        if (ai.dordevik.anurasdk.output.oa.q.c(
                fullscreenContainer as ViewGroup,
                ai.dordevik.anurasdk.output.fw.b.a()
            )
        ) {
            // Check iInFullScreen mode->exit->handle backPressed
            (binding!!.rvContent.J(playingPosition) as? a0)?.a_4?.playerView?.let {
                ai.dordevik.anurasdk.output.ow.d.b(it, ai.dordevik.anurasdk.output.fw.l())
                return true
            }
        }
        return false
    }

    fun openPostDetail(index: Int, showComment: Boolean) {
        // Throws ClassCastException if the item is not a PostInTopic. A null allowReaction counts
        // as false, so the fourth argument is false only when allowReaction is true.
        val item = adapter.e(index) as PostInTopic
        val args = PostDetailFragment.Args.createArguments(
            8,
            item.id,
            showComment,
            !(item.allowReaction ?: false),
            false
        )
        launcher.a(
            OpenActivity2.createIntent(
                context,
                PostDetailFragment::class.java,
                args
            ),
            null
        )
    }

    // ********************************** ACTIONS ********************************** //
    fun setVideoPlaying(playVideo: Boolean) {
        val rvContent = binding!!.rvContent
        if (playingPosition == RecyclerView.NO_POSITION) return
        (rvContent.J(playingPosition) as? a0)
            ?.a_4?.playerView?.let { playerView ->
                ai.dordevik.anurasdk.output.ow.d.b(
                    playerView,
                    w(playVideo)
                )
            }
    }

    fun playVideoAt(playingPosition: Int) {
        // The parameter shadows the field, hence this.playingPosition. The field changes only when
        // the holder is an a0 with a player view, post.B is true, post.E is non-null and post.u is
        // exactly false; any failed check keeps the old position.
        val viewHolder = binding!!.rvContent.J(playingPosition)
        (viewHolder as? a0)?.a_4?.playerView?.let { playerView ->
            // Get item at index
            val post = adapter.d(playingPosition) as ai.dordevik.anurasdk.output.dw.x
            // Check video URL aka media youtube exist
            if (post.B && post.E != null) {
                // Not in fullscreen mode
                if (post.u == false) {
                    // Play
                    this.playingPosition = playingPosition
                    ai.dordevik.anurasdk.output.ow.d.b(playerView, p())
                }
            }
        }
    }

    fun selectPlayableVideo(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        val rv = binding!!.rvContent
        // Get list visible YouTubePlayer
        val exposureVideos = mutableListOf<Pair<a0, Int>>()
        // The range is inclusive at both ends, and only a0 holders become candidates.
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            val viewHolder = rv.J(i)
            if (viewHolder is a0) {
                exposureVideos.add(viewHolder to i)
            }
        }

        if (exposureVideos.isEmpty()) return

        val exposureVideoWithInfo: List<Pair<ai.dordevik.anurasdk.output.ow.b, Int>> = exposureVideos.mapNotNull {
            val holder = it.first
            holder.a_4.playerView.let { playerView ->
                // Get on-screen visible rect
                val r = Rect()
                val isVisible = playerView.getGlobalVisibleRect(r)
                // Chiều cao visible
                val visibleHeight = r.height()
                val fullHeight = playerView.measuredHeight
                val notInFullScreenMode = holder.V?.u != true

                // A player stays only if it is globally visible, u via V is not true (a null V
                // passes), and more than a third of its measured height shows. With integer
                // division, a 300 px player needs at least 101 px. Rejected players get s(0) and
                // are dropped as null.
                if (isVisible && notInFullScreenMode && visibleHeight > fullHeight / 3) {
                    val fullyVisible = visibleHeight == fullHeight && visibleHeight > 0
                    ai.dordevik.anurasdk.output.ow.b(
                        fullyVisible,
                        visibleHeight
                    ) to it.second
                } else {
                    // Pause
                    ai.dordevik.anurasdk.output.ow.d.b(
                        playerView,
                        s(0)
                    )
                    null // Not visible -> return null
                }
            }
        }
        // A single survivor is chosen outright. Otherwise the first entry with a true wins, which
        // is the lowest position. Failing that, the largest b wins and a tie keeps the earlier
        // entry, so b values 120 then 250 choose the second. An empty list leaves max null and
        // plays nothing.
        val videoToPlay = when {
            exposureVideoWithInfo.size == 1 -> exposureVideoWithInfo.first().second
            exposureVideoWithInfo.any { it.first.a } -> exposureVideoWithInfo.first { it.first.a }.second

            else -> {
                var max: Pair<ai.dordevik.anurasdk.output.ow.b, Int>? = exposureVideoWithInfo.firstOrNull()
                exposureVideoWithInfo.drop(1).forEach {
                    if (max!!.first.b < it.first.b) max = it
                }
                max?.second
            }
        }

        // playVideoAt can still reject this position, and then playingPosition keeps its old
        // value.
        videoToPlay?.let {
            playVideoAt(it)
        }
    }

    fun checkPlayableVideos() {
        // View can visible
        if (lifecycle.currentState != Lifecycle.State.RESUMED)
            return

        // A null binding or a manager that is not a LinearLayoutManager ends the check, as any
        // state other than RESUMED does above.
        val linearLayoutManager =
            binding?.rvContent?.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItemPosition = linearLayoutManager.b1()
        val lastVisibleItemPosition = linearLayoutManager.d1()
        // NO_POSITION from either b1() or d1() aborts, so selectPlayableVideo never receives -1 as
        // a bound.
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION
            || lastVisibleItemPosition == RecyclerView.NO_POSITION
        ) return

        selectPlayableVideo(firstVisibleItemPosition, lastVisibleItemPosition)
    }

    class SeeMoreClickListener(private val fragment: ManaForumTabFragment) : ai.dordevik.anurasdk.output.q10.i {
        override fun a(position: Int) {
            // Most listeners cast the adapter item, from d to dw.x or from e to PostInTopic;
            // another type throws ClassCastException.
            val item = fragment.adapter.d(position) as ai.dordevik.anurasdk.output.dw.x
            fragment.viewModel.toggleSeeMore(item)
        }
    }

    class ImageClickListener(private val fragment: ManaForumTabFragment) : ai.dordevik.anurasdk.output.q10.i {
        override fun a(position: Int) {
            val item = fragment.adapter.e(position) as PostInTopic
            ai.dordevik.anurasdk.output.wv.b.a(item, fragment.requireContext())?.let { fragment.startActivity(it) }
        }
    }

    class UserClickListener(private val fragment: ManaForumTabFragment) : ai.dordevik.anurasdk.output.q10.i {
        override fun a(position: Int) {
            val item = fragment.adapter.e(position) as PostInTopic
            // Navigates only for a DOCTOR result with a non-null user id; other taps do nothing.
            if (ai.dordevik.anurasdk.output.yv.a.d(item) == UserType.DOCTOR) {
                item.user?.id?.let {
                    fragment.viewModel.navigator.b(fragment.requireContext(), it)
                }
            }
        }
    }

    class ItemClickListener(private val fragment: ManaForumTabFragment) : ai.dordevik.anurasdk.output.q10.i {
        override fun a(position: Int) {
            fragment.openPostDetail(position, false)
        }
    }

    class CommentClickListener(private val fragment: ManaForumTabFragment) : ai.dordevik.anurasdk.output.q10.i {
        override fun a(position: Int) {
            fragment.openPostDetail(position, true)
        }
    }

    class LikeClickListener(private val fragment: ManaForumTabFragment) : ai.dordevik.anurasdk.output.q10.i {
        override fun a(position: Int) {
            // Hands a LikePostAction to runIfLoggedIn instead of acting directly.
            fragment.viewModel.runIfLoggedIn(LikePostAction(fragment, position))
        }
    }

    class ShareClickListener(private val fragment: ManaForumTabFragment) : ai.dordevik.anurasdk.output.q10.i {
        override fun a(position: Int) {
            val item = fragment.adapter.e(position) as PostInTopic
            val shareUrl = ai.dordevik.anurasdk.output.qw.e.a(item.id, item.slug)
            // A null or blank URL ends the tap with no intent and no qw.b.a call.
            if (!shareUrl.isNullOrBlank()) {
                val appLink = fragment.viewModel.navigator.a().toString()
                val textToShare = ai.dordevik.anurasdk.output.k.a.a(appLink, shareUrl)
                val subject = fragment.getString(ai.dordevik.anurasdk.output.ov.h.app_name)
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                if (!TextUtils.isEmpty(subject)) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                }
                intent.putExtra(Intent.EXTRA_TEXT, textToShare)
                intent.type = "text/plain"
                fragment.startActivity(intent)
                // Runs only after startActivity returns, so it is skipped if the start throws.
                ai.dordevik.anurasdk.output.qw.b.a(item.id)
            }
        }
    }

    class SensitiveClickListener(private val fragment: ManaForumTabFragment) : ai.dordevik.anurasdk.output.q10.i {
        override fun a(position: Int) {
            val item = fragment.adapter.e(position) as PostInTopic
            val vm = fragment.viewModel
            vm.removeSensitivePost(item)
            // isSensitive is read after removeSensitivePost has run. When true, it waits 300 ms
            // and reruns checkPlayableVideos, which still requires RESUMED.
            fragment.launchCoroutine {
                if (item.isSensitive) {
                    delay(300)
                    fragment.checkPlayableVideos()
                }
            }
        }
    }

    class DoctorClickListener(private val fragment: ManaForumTabFragment) : ai.dordevik.anurasdk.output.q10.i {
        override fun a(position: Int) {
            val item = fragment.adapter.d(position) as ai.dordevik.anurasdk.output.dw.x
            // Unlike UserClickListener, no doctor check is made before calling navigator.b.
            fragment.viewModel.navigator.b(
                fragment.requireContext(),
                item.s
            )
        }
    }

    class ModActionClickListener(private val fragment: ManaForumTabFragment) : ai.dordevik.anurasdk.output.q10.i {
        override fun a(position: Int) {
            val item = fragment.adapter.e(position) as PostInTopic
            val args = Bundle().apply {
                putParcelable("extra_post", item)
            }
            // The whole post travels under extra_post.
            fragment.showDialog(MOD_ACTION_REQUEST_KEY, ai.dordevik.anurasdk.output.hw.o::class, args)
        }
    }

    companion object {
        /**
         * The request keys are public; EXTRA_TYPE is shared only by readArguments and
         * onSaveInstanceState.
         */
        const val MOD_ACTION_REQUEST_KEY = "rk_mod_action"
        const val TIME_FILTER_REQUEST_KEY = "rk_time_filter"
        private const val EXTRA_TYPE = "extra_type"
    }
}
