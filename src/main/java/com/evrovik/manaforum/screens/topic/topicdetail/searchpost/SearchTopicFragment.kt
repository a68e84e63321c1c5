/*
 * Shows the posts of one topic that match a typed query and routes each row action either to the
 * view model or to another screen. The topic id goes from the arguments into the view model, and
 * setupViews attaches the list and starts a search on every change to the query text. The adapter
 * receives the fragment's handlers and accessors as function references, so each one reads the
 * current fragment state whenever it is called. Post detail is opened through a result launcher,
 * and when it returns every row is redrawn.
 */
package com.evrovik.manaforum.screens.topic.topicdetail.searchpost

import ai.dordevik.anurasdk.output.c20.p
import ai.dordevik.anurasdk.output.dw.x
import ai.dordevik.anurasdk.output.ov.h
import ai.dordevik.anurasdk.output.r10.f
import ai.dordevik.anurasdk.output.w.d
import ai.dordevik.anurasdk.output.x.g

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.evrovik.entities.forum.PostInTopic
import com.evrovik.manaforum.databinding.FragmentSearchPostInTopicBinding
import com.evrovik.manaforum.model.UserType
import com.evrovik.manaforum.screens.post.PostDetailFragment
import com.galvoro.core.mvvm.v2.BaseFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.textChanges

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchTopicFragment :
    BaseFragment<SearchTopicVM, ai.dordevik.anurasdk.output.vv.a, FragmentSearchPostInTopicBinding>() {

    override fun getViewModelInitializer(): SearchTopicVM.() -> Unit = {
    }

    /**
     * Lazy, so it is first built in setupViews, after contentHelper (declared below) has been set;
     * an eager initializer here would pass null.
     */
    val adapter: f by lazy {
        f(
            ::onClickDr,
            ::onClickLikePost,
            ::onClickCommentPost,
            ::onClickItem,
            ::onClickImage,
            ::onClickSeeMore,
            ::onClickUser,
            ::onClickShare,
            ::onClickSensitive,
            ::onModAction,
            ::onClickHeader,
            ::onLoadMore,
            ::onClickTag,
            ::getViewLifecycle,
            ::getSearchResults,
            contentHelper
        )
    }

    /**
     * Registered as a property initializer, because AndroidX requires registration before the
     * fragment is started. The callback ignores the result and rebinds every row, so changes made
     * on the detail screen become visible.
     */
    private val launcher: d<Intent> = registerForActivityResult(g()) {
        adapter.notifyDataSetChanged()
    }

    private val bindingInitializer: FragmentSearchPostInTopicBinding.() -> Unit = {
        setupViews(this)
    }

    /**
     * Passed to the adapter as its last constructor argument.
     */
    val contentHelper = ai.dordevik.anurasdk.output.qw.a()

    override fun onStop() {
        super.onStop()
        p.d(activity)
    }

    override fun getBindingInitializer(): FragmentSearchPostInTopicBinding.() -> Unit = bindingInitializer

    override fun readArguments(bundle: Bundle) {
        // A missing key yields an empty id rather than null.
        requireViewModel().topicId = bundle.getString("topic_id", "")
    }

    private fun setupViews(binding: FragmentSearchPostInTopicBinding) {
        with(binding) {
            // The query collection is tied to the view lifecycle, so it stops when the view is
            // destroyed; a null query is sent as an empty string.
            rvPost.adapter = this@SearchTopicFragment.adapter
            // Runs a new search whenever the query text changes
            edtSearch.textChanges()
                .onEach { query: String? -> requireViewModel().searchPost(query ?: "") }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun onClickUser(position: Int) {
        // Rows are cast to PostInTopic, and a row of another type throws ClassCastException.
        val item = adapter.e(position) as PostInTopic
        // Only authors of type DOCTOR lead anywhere, and a null doctorId also does nothing.
        if (ai.dordevik.anurasdk.output.yv.a.d(item) == UserType.DOCTOR) {
            item.userInfo?.doctorId?.let {
                requireViewModel().navigator.b(requireContext(), it)
            }
        }
    }

    private fun onClickSensitive(position: Int) {
        val item = adapter.e(position) as PostInTopic
        val viewModel = requireViewModel()
        viewModel.removeSensitivePost(item)
    }

    private fun onClickItem(position: Int) {
        openPostDetail(position, false)
    }

    private fun onClickSeeMore(position: Int) {
        val item = adapter.d(position) as x
        requireViewModel().toggleSeeMore(item)
    }

    private fun onClickCommentPost(position: Int) {
        openPostDetail(position, true)
    }

    /**
     * Both a row tap and a comment tap end here; only the openComment flag differs between them.
     */
    private fun openPostDetail(position: Int, openComment: Boolean) {
        val item = adapter.e(position) as PostInTopic
        val args = PostDetailFragment.Args.createArguments(
            12,
            item.id,
            openComment,
            false,
            false
        )
        // Going through the launcher rather than startActivity is what makes the list refresh when
        // the user comes back.
        launcher.a(OpenActivity2.createIntent(context, PostDetailFragment::class.java, args), null)
    }

    private fun onClickImage(position: Int) {
        val item = adapter.e(position) as PostInTopic
        ai.dordevik.anurasdk.output.wv.b.a(item, requireContext())?.let {
            startActivity(it)
        }
    }

    private fun onClickShare(position: Int) {
        val item = adapter.e(position) as PostInTopic
        val url = ai.dordevik.anurasdk.output.qw.e.a(item.id, item.slug)
        // Without a post path there is nothing to share, so the share sheet is never shown.
        if (url.isNullOrBlank()) return
        val root = requireViewModel().navigator.a().toString()
        val appName = getString(h.app_name)
        // The shared text is the navigator's root followed directly by the post path, with no
        // separator added.
        val text = root + url
        val intent = Intent()
        intent.action = "android.intent.action.SEND"
        // The subject extra is set only when the app name is non-empty.
        if (!TextUtils.isEmpty(appName)) {
            intent.putExtra("android.intent.extra.SUBJECT", appName)
        }
        intent.putExtra("android.intent.extra.TEXT", text)
        intent.type = "text/plain"
        startActivity(intent)
    }

    private fun onModAction(position: Int) {
        val item = adapter.e(position) as PostInTopic
        val bundle = Bundle()
        // The whole post is passed as a Parcelable, and the dialog's result arrives under the
        // "rk_mod_action" key.
        bundle.putParcelable("extra_post", item)
        openDialogForResult(
            "rk_mod_action",
            ai.dordevik.anurasdk.output.hw.o::class,
            bundle
        )
    }

    private fun onClickDr(position: Int) {
        // Unlike the other handlers, this reads the row through d and casts it to x.
        val item = adapter.d(position) as x
        requireViewModel().navigator.b(requireContext(), item.s)
    }

    private fun onClickLikePost(position: Int) {
        val item = adapter.e(position) as PostInTopic
        val viewModel = requireViewModel()
        viewModel.actionReaction(item)
    }

    // Nothing to do on the search screen.
    private fun onClickHeader(view: View) {
    }

    // Nothing to do on the search screen.
    private fun onLoadMore() {
    }

    // Nothing to do on the search screen.
    private fun onClickTag(position: Int) {
    }

    /**
     * Passed to the adapter as a reference, so each call returns the lifecycle of the view that is
     * current at that moment.
     */
    private fun getViewLifecycle(): Lifecycle = viewLifecycleOwner.lifecycle

    /**
     * Also passed as a reference, so the adapter reads searchResults from the view model each
     * time.
     */
    private fun getSearchResults() = requireViewModel().searchResults
}
