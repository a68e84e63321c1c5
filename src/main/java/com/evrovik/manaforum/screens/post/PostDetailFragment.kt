/*
 * Shows one forum post and its comments in a RecyclerView, with a container that can hold a video
 * player view at full screen. The post id and two flags come from the arguments into the view
 * model and go back out under the same keys when state is saved. Item clicks arrive through inner
 * listener classes that pass a position to view-model actions, navigation, share intents or bottom
 * sheets. Back presses first leave full screen, then finish with a result Bundle, and the
 * fullscreen container's state decides which of the two happens.
 */
package com.evrovik.manaforum.screens.post

import ai.dordevik.anurasdk.output.aw.w0
import ai.dordevik.anurasdk.output.c20.p
import ai.dordevik.anurasdk.output.cw.t
import ai.dordevik.anurasdk.output.cw.u
import ai.dordevik.anurasdk.output.dw.v
import ai.dordevik.anurasdk.output.dw.x
import ai.dordevik.anurasdk.output.fw.b
import ai.dordevik.anurasdk.output.oa.q
import ai.dordevik.anurasdk.output.q10.i
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import com.evrovik.entities.forum.PostInTopic
import com.evrovik.manaforum.databinding.FragmentPostDetailBinding
import com.evrovik.manaforum.model.UserType
import com.evrovik.manaforum.screens.ForumActivity
import com.evrovik.manaforum.screens.QuickAction
import com.galvoro.core.mvvm.v2.BaseFragment
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput

class PostDetailFragment :
    BaseFragment<PostDetailVM, ai.dordevik.anurasdk.output.vv.a, FragmentPostDetailBinding>() {
    override fun getBindingInitializer(): (FragmentPostDetailBinding) -> Unit = bindingCallback

    override fun getViewModelInitializer(): (PostDetailVM) -> Unit = ai.dordevik.anurasdk.output.cw.i(this, 0)

    override fun trackScreen() {
        // Logged under a fixed screen name; entering full screen logs its own name separately.
        logScreenView("ForumPostDetail")

    }

    lateinit var layoutManager: LinearLayoutManager

    /**
     * Built on first access, so handlers that read items from it create it if it was not yet used.
     */
    val adapter: ai.dordevik.anurasdk.output.r10.f by lazy(AdapterFactory(this))

    /**
     * Callback that sets up the views of [FragmentPostDetailBinding]
     */
    val bindingCallback = BindingCallback(this)

    /**
     * Handed to the list as the same instance that RangeChangedListener removes and re-adds, so it
     * must stay one object.
     */
    val scrollListener = ai.dordevik.anurasdk.output.o10.e(
        u(this, 0), ScrollCallback(this)
    )
    override fun readArguments(bundle: Bundle) {
        // Any argument needed for the view model and comes from previous destinations
        vm.postId = bundle.getString(EXTRA_POST_ID)
        // A missing key yields true here, while createArguments writes false by default; a bundle
        // without the key keeps sensitive content removed.
        vm.removeSensitive = bundle.getBoolean(EXTRA_REMOVE_SENSITIVE, true)
        vm.fromNotification = bundle.getBoolean(EXTRA_FROM_NOTIFICATION, false)
    }
    //video
    val videoPlayer: ai.dordevik.anurasdk.output.ow.a by lazy(t(this, 0))
    override fun onBackPressed(): Boolean {
        // Passes the container together with the same id that enterFullscreen gives the added
        // view, so this branch is tied to full screen having been entered.
        if (q.c(binding.containerFullscreen, b.a())) {
            // ko full màn hình nữa -> thu nhỏ video về
            val playerView =
                (binding.rvMain.J(0) as? v)?.a_4?.playerView
            // With no player view in the first list item, false leaves the back press to default
            // handling.
            if (playerView == null) {
                return false
            } else {
                ai.dordevik.anurasdk.output.ow.d.b(playerView, ai.dordevik.anurasdk.output.cw.e(0))
                // True consumes the back press, so the screen stays open after leaving full
                // screen.
                return true

            }
        } else {
            p.d(activity)
            // Both branches finish with a result and return false; the flag only chooses the code
            // 14 result over the -1 result carrying ids.
            if (vm.shouldReturnToPrevious) {
                val result = Bundle()
                ai.dordevik.anurasdk.output.h10.p.e(14, result)
                setResultAndFinish(result)
                return false
            }
            val result = Bundle()
            ai.dordevik.anurasdk.output.h10.p.e(-1, result)
            result.putString(EXTRA_POST_ID, vm.postId)
            // Null when the post has not loaded yet, so a caller may receive no topic id.
            result.putString("extra_topic_id", vm.post.value?.topic?.id)
            setResultAndFinish(result)
            return false
        }
    }

    /**
     * Listener for the player's full screen click
     */
    private fun enterFullscreen(fullScreenView: View) {
        // MATCH_PARENT makes the moved player view fill the container.
        fullScreenView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        // This id is what onBackPressed and onResume check for, so changing it breaks both.
        fullScreenView.id = b.a()
        binding.containerFullscreen.addView(fullScreenView)
        binding.containerFullscreen.visible()
        videoPlayer.b()
        videoPlayer.a(true)
        logScreenView("ForumVideoplayFullscreen")
    }
    /**
     * Listener for the player's exit from full screen
     */
    private fun exitFullscreen() {
        binding.containerFullscreen.gone()
        // Removing the child drops the view carrying the fullscreen id, so later checks no longer
        // see full screen.
        binding.containerFullscreen.removeAllViews()
        videoPlayer.c()
        videoPlayer.a(false)
    }


    override fun onResume() {
        super.onResume()
        // video was left in fullscreen mode
        if (q.c(binding.containerFullscreen, b.a())) {
            videoPlayer.b()
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same three keys that readArguments reads, including a removeSensitive value a
        // SensitiveClick may have set to false.
        outState.putString(EXTRA_POST_ID, vm.postId)
        outState.putBoolean(EXTRA_REMOVE_SENSITIVE, vm.removeSensitive)
        outState.putBoolean(EXTRA_FROM_NOTIFICATION, vm.fromNotification)
    }


    // ==============================================================================================
    // Actions
    /**
     * Opens the author's profile when the author is a doctor
     */
    fun openDoctorProfile(itemPosition: Int) {
        // The cast throws if the position holds a non-PostInTopic item; nothing happens unless the
        // author is a doctor with a non-null user id.
        val post = adapter.e(itemPosition) as PostInTopic
        if (ai.dordevik.anurasdk.output.yv.a.d(post) == UserType.DOCTOR) post.userInfo?.userId?.let {
            vm.navigator.b(requireContext(), it)
        }
    }

    fun showConfirmDialog(requestKey: String, content: String?, quickAction: Bundle) {
        // Reads the QuickAction stored under "extra_action", the key MoreCommentClick uses; its
        // extra Bundle rides on the yes button.
        val action =
            quickAction.getParcelable<QuickAction>("extra_action")?.extra
        val dialogInput = DialogInput(
            buttonList = listOf(
                BSButton().configure(getString(ai.dordevik.anurasdk.output.ov.h.yes), 12, -1,
                    ai.dordevik.anurasdk.output.d20.h.b(this, ai.dordevik.anurasdk.output.ov.b.text_blue1),
                    action),
                BSButton().configure(getString(ai.dordevik.anurasdk.output.ov.h.back), 11)),
            content = content,
        )
        showBottomSheet(requestKey, ai.dordevik.anurasdk.output.t10.a::class, bundleOf("extra_input" to dialogInput))
    }

    inner class SensitiveClick : i {
        override fun a(position: Int) {
            // Persisted by onSaveInstanceState, so the choice survives recreation.
            vm.removeSensitive = false
        }
    }
    inner class RangeChangedListener : (Int, Int) -> Unit {
        override fun invoke(startIndex: Int, itemCount: Int) {
            // Only single-item inserts scroll; larger ranges leave the position unchanged.
            if (itemCount != 1) return
            binding.rvMain.run {
                g0(scrollListener) // remove scroll before set the correct scroll position
                // With itemCount 1 this is startIndex itself: an insert at 5 targets 5.
                l0(itemCount + startIndex - 1)
                k(scrollListener) // re-add scroll listener
            }
            val previous = startIndex - 1
            if (previous >= 0) {
                // The non-null payload rebinds the item above the new one; an insert at 0 gives -1
                // and is skipped.
                adapter.notifyItemChanged(previous, "")
            }
        }
    }
    inner class ImageClick : i {
        override fun a(position: Int) {
            val post = adapter.e(position) as PostInTopic
            // A null intent means there is nothing to open, so the click is ignored.
            val intent = ai.dordevik.anurasdk.output.wv.b.a(post, requireContext()) ?: return
            startActivity(intent)
        }
    }
    inner class FullscreenEnterListener : (View) -> Unit {
        override fun invoke(view: View) {
            enterFullscreen(view)
        }
    }
    inner class FullscreenExitListener : () -> Unit {
        override fun invoke() {
            exitFullscreen()
        }
    }




    inner class DoctorClick : i {
        override fun a(position: Int) {
            // Reads through adapter.d rather than adapter.e, and a null s ends the click.
            val doctor = (adapter.d(position) as x).s ?: return
            vm.navigator.b(requireContext(), doctor)
        }
    }

    inner class LikePostClick : i {
        override fun a(position: Int) {
            vm.performAction(LikePostAction(this@PostDetailFragment, position))
        }
    }

    inner class LikeCommentClick : i {
        override fun a(position: Int) {
            vm.performAction(LikeCommentAction(this@PostDetailFragment, position))
        }
    }

    inner class CommentPostClick : i {
        override fun a(position: Int) {
            // Ignores the clicked position and always passes 0.
            vm.performAction(ai.dordevik.anurasdk.output.cw.r(this@PostDetailFragment, 0))
        }
    }

    inner class ReplyCommentClick : i {
        override fun a(position: Int) {
            vm.performAction(ai.dordevik.anurasdk.output.cw.q(this@PostDetailFragment, position))
        }
    }

    inner class UserClick : i {
        override fun a(position: Int) {
            openDoctorProfile(position)
        }
    }

    inner class ForumHomeClick : i {
        override fun a(position: Int) {
            val intent = Intent(requireContext(), ForumActivity::class.java)
            intent.putExtra("extra_one_session", false)
            // The cast makes the extra an explicit null topic id, not a missing one.
            intent.putExtra("extra_topic_id", null as String?)
            startActivity(intent)
        }

    }

    inner class ShareClick : i {
        override fun a(position: Int) {
            val post = adapter.e(position) as PostInTopic
            val slug = ai.dordevik.anurasdk.output.qw.e.a(post.id, post.title)
            // Blank slugs share nothing and skip the qw.b.a call.
            if (!slug.isNullOrBlank()) {
                // The slug is appended directly, with no separator added between base and slug.
                val baseUrl = vm.navigator.a().toString()
                shareNow(getString(ai.dordevik.anurasdk.output.ov.h.app_name), baseUrl + slug)
                ai.dordevik.anurasdk.output.qw.b.a(post.id)
            }
        }

        private fun shareNow(subject: String, text: String) {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                // An empty subject is left out rather than sent blank.
                if (!TextUtils.isEmpty(subject)) {
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                }
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }
            startActivity(sendIntent)
        }
    }

    inner class SeeMoreClick : i {
        override fun a(position: Int) {
            vm.changeSeeMore()
        }
    }

    inner class MoreCommentClick : i {
        override fun a(position: Int) {
            val comment = adapter.e(position) as PostInTopic
            val input = Bundle()
            // The comment id travels in the QuickAction extra under request key
            // "rk_remove_comment".
            input.putString("extra_comment_id", comment.id)
            val action = QuickAction(
                icon = ai.dordevik.anurasdk.output.ov.d.ic_trash_bin_black,
                description = getString(ai.dordevik.anurasdk.output.ov.h.remove_comment),
                extra = input)
            showBottomSheet("rk_remove_comment", w0::class, bundleOf("extra_action" to action))
        }
    }

    companion object {
        // Any constants going here
        const val EXTRA_POST_ID = "extra_post_id"
        const val EXTRA_FOCUS_COMMENT = "extra_focus_comment"
        private const val EXTRA_REMOVE_SENSITIVE = "extra_remove_sensitive"
        private const val EXTRA_FROM_NOTIFICATION = "extra_from_notification"

        /**
         * Every flag defaults to false, so callers that omit removeSensitive get false, unlike a
         * bundle with no key at all.
         */
        fun createArguments(
            postId: String?,
            openComment: Boolean = false,
            removeSensitive: Boolean = false,
            fromNotification: Boolean = false,
        ): Bundle {
            val arguments = Bundle()
            arguments.putString(EXTRA_POST_ID, postId)
            arguments.putBoolean(EXTRA_FOCUS_COMMENT, openComment)
            arguments.putBoolean(EXTRA_REMOVE_SENSITIVE, removeSensitive)
            arguments.putBoolean(EXTRA_FROM_NOTIFICATION, fromNotification)
            return arguments
        }
    }

}
