/*
 * Shows a pull-to-refresh, endlessly scrolling list of conversation groups and opens a group's
 * detail screen on tap. Data flows one way: the fragment asks ManaChatVM to load (on create, on
 * swipe refresh, on scroll-to-end), the view model's data source publishes to allGroupsLV, and the
 * observer passes each list to displayGroups, which wraps groups as rows for the diffing adapter.
 */
package com.galvoro.evrovik.ui.manachat

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.runLoading
import com.galvoro.manachat.model.ConvGroup
import com.galvoro.evrovik.databinding.FragmentManaChatBinding
import com.galvoro.evrovik.databinding.ItemManaChatConvBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.manachat.groupdetail.GroupDetailActivity

class ManaChatFragment :
    BaseMVVMFragment<ManaChatVM, AppVMPFactory, FragmentManaChatBinding>() {

    /**
     * Lazy, so it is first built inside setupViews, after construction has already assigned
     * onClickListener; the view holder factory captures that listener.
     */
    private val adapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(0, holderClass = MaNaChatConvVH::class) { binding: ItemManaChatConvBinding ->
                MaNaChatConvVH(binding, onClickListener)
            }
            // Drives diffing: group rows match on id, so an edited group updates in place instead
            // of being removed and re-added.
            callback(EasyItemCallback(areItemsTheSame = { old, new ->
                val oldGroup = old.original
                val newGroup = new.original
                // Rows holding groups are the same item when the group ids match
                if (oldGroup is ConvGroup && newGroup is ConvGroup) {
                    oldGroup.id == newGroup.id
                } else {
                    // Rows not holding a ConvGroup on both sides fall back to whole-row equality.
                    old == new
                }
            }, changePayload = { _, newItem -> newItem }))
        }.build()
    }

    /**
     * Swipe refresh reloads from the first page, while scrolling near the end asks the view model
     * for the next page through the same layout manager given to the list.
     */
    override val setupViews: FragmentManaChatBinding.() -> Unit = {
        root.safeAreaPadding()
        swipeRefresh.setOnRefreshListener {
            viewModel.getConvGroups()
        }
        toolBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        val lManager = LinearLayoutManager(context)
        rvMain.justSetup(lManager, adapter)
        rvMain.addOnScrollListener(CustomRecyclerViewScrollListener(getLayoutManager = { lManager }, onLoadMore = {
            viewModel.loadMore()
        }))
    }

    /**
     * The cast assumes every row wraps a ConvGroup, which holds because displayGroups builds only
     * such rows; a null id skips navigation.
     */
    private val onClickListener: (Int) -> Unit = { position ->
        (adapter.getOriginal(position) as ConvGroup).id?.toInt()?.let {
            startActivity(GroupDetailActivity.createIntent(requireContext(), it))
        }
    }

    /**
     * A null list is passed on to submitList as null.
     */
    fun displayGroups(groups: List<ConvGroup>?) {
        val list = groups?.map {
            // View type 0 must match the type registered for MaNaChatConvVH in the adapter.
            RowContainer(0, it, it)
        }
        adapter.submitList(list)
    }

    override fun doObserver(): ManaChatVM.() -> Unit = {
        observeLV(dataSource.allGroupsLV) { list ->
            displayGroups(list)
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("MNChat")
    }

    override fun showLoading(loading: Status?) {
        // Maps the load status onto the swipe-refresh spinner; the non-null assertion throws if
        // called while no view binding exists.
        binding!!.swipeRefresh.runLoading(loading)
    }

    /**
     * Loading here rather than in setupViews fetches once per fragment instance, not on every view
     * recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getConvGroups()
    }
}
