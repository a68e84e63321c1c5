/*
 * Shows a topic and its posts in one list. Eight nested listener classes each hold the fragment
 * and turn a tap on a row into a view model call, a dialog, a bottom sheet or a new screen. The
 * view model is reloaded through updateAllUI on every resume, via vmAction, and whenever the post
 * detail screen opened by launcher returns RESULT_OK. handleArguments copies the topic id into
 * vm.topicId. Whether swipe-to-refresh is allowed and whether its spinner shows depend on the app
 * bar callback B and on vm.busy.
 */
package com.evrovik.manaforum.screens.topic.topicdetail

import ai.dordevik.anurasdk.output.adapter.PostInTopicAdapter
import ai.dordevik.anurasdk.output.createpost.CreatePostSheet
import ai.dordevik.anurasdk.output.forum.ForumIntents
import ai.dordevik.anurasdk.output.items.ExpandableItem
import ai.dordevik.anurasdk.output.leavetopic.LeaveTopicDialog
import ai.dordevik.anurasdk.output.listener.OnItemClickListener
import ai.dordevik.anurasdk.output.topicdetail.DetailTopicAction
import ai.dordevik.anurasdk.output.topicinfo.TopicInfoFragment
import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.google.android.material.appbar.AppBarLayout
import com.evrovik.entities.forum.PostInTopic
import com.evrovik.entities.forum.TopicForum
import com.evrovik.manaforum.databinding.FragmentDetailTopicBinding
import com.evrovik.manaforum.screens.post.PostDetailFragment
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMvvMVVMF
import com.galvoro.core.ui.OpenActivity2

class DetailTopicFragment :
    BaseMvvMVVMF<DetailTopicVM, DetailTopicAction, FragmentDetailTopicBinding>(),
    AppBarLayout.f {

    companion object {
        /**
         * Request keys passed when the leave-topic dialog and the create-post sheet are shown.
         */
        private const val REQUEST_LEAVE_TOPIC = "rk_leave_topic"
        private const val REQUEST_CREATE_POST = "rk_create_post"
    }

    override val bindingAction: (FragmentDetailTopicBinding) -> Unit = {
        it.rcv.adapter = adapterContent
    }

    /**
     * Every constructor parameter has the same listener type, so the order here is the only thing
     * that pairs each handler with its row action, and swapping two would still compile.
     */
    private val adapterContent by lazy {
        PostInTopicAdapter(
            HeaderTopicListener(this),
            JoinButtonListener(this),
            CreatePostListener(this),
            PostItemListener(this),
            CommentPostListener(this),
            LikePostListener(this),
            PostImageListener(this),
            SeeMoreListener(this)
        )
    }

    /**
     * This is registered in a property initializer, so it happens while the fragment is being
     * created, before it is started, as registerForActivityResult requires.
     */
    private val launcher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            vm.updateAllUI()
        }
    }

    override fun onResume() {
        super.onResume()
        vb.appBarLayout.a(this)
        // Reloads on every resume, so changes made on screens opened from here show up when the
        // user comes back.
        vm.updateAllUI()
    }

    override fun onPause() {
        super.onPause()
        // Undoes the a(this) call made in onResume, so the fragment is attached to the app bar
        // only while resumed; the ?. skips this when i is null.
        vb.appBarLayout.i?.remove(this)
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    override fun B(range: Int) {
        // For example, a range of 0 enables swipe-to-refresh, and any other value, such as -40,
        // disables it.
        vb.swPost.isEnabled = 0 == range
    }

    override fun handleStatus(status: Status?) {
        // While busy, loading shows only as the swipe spinner: LOADING turns it on, and any other
        // status, null included, turns it off; otherwise the base class handles the status.
        if (vm.busy) {
            vb.swPost.isRefreshing = status == Status.LOADING
        } else super.handleStatus(status)
    }

    override fun vmAction(): (DetailTopicVM) -> Unit = { it.updateAllUI() }

    class CreatePostListener(private val fragment: DetailTopicFragment) : OnItemClickListener {
        override fun onItemClick(position: Int) {
            fragment.showBottomSheet(
                REQUEST_CREATE_POST,
                CreatePostSheet::class,
                null
            )
        }
    }

    class HeaderTopicListener(private val fragment: DetailTopicFragment) : OnItemClickListener {
        override fun onItemClick(position: Int) {
            with(fragment) {
                val data = vm.topicDetail.value
                val bundle = Bundle().apply {
                    putParcelable("DATA", data)
                }
                startActivity(OpenActivity2.createIntent(context, TopicInfoFragment::class.java, bundle))
            }
        }
    }

    class PostItemListener(private val fragment: DetailTopicFragment) : OnItemClickListener {
        override fun onItemClick(position: Int) {
            with(fragment) {
                openPostDetail(position, false)
            }
        }
    }

    class JoinButtonListener(private val fragment: DetailTopicFragment) : OnItemClickListener {
        override fun onItemClick(position: Int) {
            with(fragment) {
                // A null following value counts as not following, so the tap joins at once. Only
                // leaving asks for confirmation first.
                when (vm.following.value == true) {
                    true -> showDialog(
                        REQUEST_LEAVE_TOPIC,
                        LeaveTopicDialog::class,
                        null
                    )
                    else -> vm.joinOrLeaveTopic(true)
                }
            }
        }
    }

    class CommentPostListener(private val fragment: DetailTopicFragment) : OnItemClickListener {
        override fun onItemClick(position: Int) {
            fragment.openPostDetail(position, true)
        }
    }

    fun openPostDetail(position: Int, focusComment: Boolean) {
        // A position whose row is not a PostInTopic makes this cast throw ClassCastException.
        val post = adapterContent.getItemData(position) as PostInTopic
        val bundle = PostDetailFragment.Args.createArguments(
            typeSection = 12,
            postId = post.id,
            focusComment = focusComment,
            createNewPost = false,
            isFromNotification = false
        )
        // Opened through launcher, so a RESULT_OK return reloads the topic.
        launcher.launch(OpenActivity2.createIntent(context, PostDetailFragment::class.java, bundle))
    }

    class PostImageListener(private val fragment: DetailTopicFragment) : OnItemClickListener {
        override fun onItemClick(position: Int) {
            with(fragment) {
                val post = adapterContent.getItemData(position) as PostInTopic
                val intent = ForumIntents.imageViewerIntent(post, requireContext())
                // imageViewerIntent can return null, and in that case nothing opens.
                intent?.let { startActivity(it) }
            }
        }
    }

    class SeeMoreListener(private val fragment: DetailTopicFragment) : OnItemClickListener {
        override fun onItemClick(position: Int) {
            with(fragment) {
                // Uses getItem, the row itself, not getItemData, because toggleSeeMore takes the
                // ExpandableItem.
                val item = adapterContent.getItem(position) as ExpandableItem
                vm.toggleSeeMore(item)
            }
        }
    }

    class LikePostListener(private val fragment: DetailTopicFragment) : OnItemClickListener {
        override fun onItemClick(position: Int) {
            with(fragment) {
                val post = adapterContent.getItemData(position) as PostInTopic
                vm.actionReaction(post)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // RESULT_OK is set only while loading is true, but the activity always finishes and the
        // back press is always consumed.
        if (vm.loading.value == true) {
            activity?.setResult(Activity.RESULT_OK)
        }
        runOnActivity { it.finish() }
        return true
    }

    override fun handleArguments(bundle: Bundle) {
        // If the TOPIC_DETAIL parcelable is missing, vm.topicId keeps its current value.
        bundle.getParcelable<TopicForum>("TOPIC_DETAIL")?.let { vm.topicId = it.id }
    }
}
