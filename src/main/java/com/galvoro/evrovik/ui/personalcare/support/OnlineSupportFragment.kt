/*
 * Lists the user's support conversations page by page and opens either a conversation's chat or
 * the new-request screen. extractData stores the source and order info on the view model, and
 * setupViews later passes them to the new-request screen. setupViews wires the toolbar, button,
 * list and pull-to-refresh, then asks for the first page. Rows from rowsLD go to the adapter,
 * whose insert and move callbacks can jump the list to the top. The scroll listener asks the view
 * model for more rows, and showLoading drives the refresh spinner.
 */
package com.galvoro.evrovik.ui.personalcare.support

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrovik.entities.teleconsult.chat_support.CustomerConversations
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.databinding.ItemChatConsultGroupBinding
import com.galvoro.evrovik.databinding.OnlineSupportFragmentBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.personalcare.support.view_holder.SupportConversationVH

class OnlineSupportFragment : BaseMVVMFragment<OnlineSupportVM, AppVMPFP2, OnlineSupportFragmentBinding>() {

    lateinit var layoutManager: LinearLayoutManager

    override val setupViews: (OnlineSupportFragmentBinding.() -> Unit) = {
        toolbar.setNavigationOnClickListener { sendToNav { it.goBack() } }

        btnNewRequest.onClickWithDelay {
            // Reuses the source and order info that extractData stored on the view model, so the
            // new request carries the same context.
            val bundle = CreateSupportFragment.newArgs((viewModel as OnlineSupportVM).sourceSupport, (viewModel as OnlineSupportVM).orderInfo)
            startActivity(OpenActivity2.getIntent(context, CreateSupportFragment::class.java, bundle))
        }

        layoutManager = LinearLayoutManager(context)
        rvMain.justSetup(layoutManager, adapter)
        rvMain.addOnScrollListener(scrollListener)
        binding!!.swipeRefresh.setOnRefreshListener { viewModel.getFirstPage() }

        viewModel.getFirstPage()
    }

    override fun doObserver(): (OnlineSupportVM.() -> Unit) = {
        observeLV(rowsLD) {
            // The adapter diffs the new list against the old one, so inserts and moves fire the
            // callbacks set in the builder.
            adapter.submitList(it)
        }
    }

    override fun extractData(bundle: Bundle) {
        (viewModel as OnlineSupportVM).sourceSupport = bundle.getString(SOURCE_SUPPORT, "")
        (viewModel as OnlineSupportVM).orderInfo = bundle.getParcelable(ORDER_INFO)
    }

    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder()
            .register(0, SupportConversationVH::class) { viewDataBinding: ItemChatConsultGroupBinding ->
                SupportConversationVH(viewDataBinding, OnActionItemListener(::onClickConversation))
            }
            .setCallback(EasyItemCallback(
                { oldItem, newItem ->
                    val oldOriginal = oldItem.original
                    val newOriginal = newItem.original

                    // Conversations count as the same row when their ids match, and any other
                    // items fall back to equality.
                    if (oldOriginal is CustomerConversations && newOriginal is CustomerConversations) {
                        oldOriginal.id == newOriginal.id
                    } else {
                        oldItem == newItem
                    }
                },
                getChangePayload = { _, new -> new }))
            .setOnInserted { position, itemCount -> insertedItem(position, itemCount) }
            .setOnMoved { _, _ ->
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    scrollToTop()
                }
            }
            .build()
    }

    val scrollListener: CustomRecyclerViewScrollListener by lazy {
        // The layout manager is passed lazily, so it is read after setupViews assigns it.
        CustomRecyclerViewScrollListener({ layoutManager }, {
            viewModel.loadMore()
        })
    }

    fun insertedItem(position: Int, itemCount: Int) {
        val total = itemCount
        // Inserting one row at position 0 scrolls to the top, but inserting 20 rows at 0 or one
        // row at 5 does not.
        if (total <= 1 && position <= 0) {
            scrollToTop()
        }
    }

    fun onClickConversation(position: Int) {
        // The position comes from the clicked view holder, and the conversation id opens its chat
        // screen.
        val conversation = adapter.getOriginal(position) as CustomerConversations
        val bundle = OnlineSupportChatFragment.newArgs(conversation.id)
        startActivity(OpenActivity2.getIntent(context, OnlineSupportChatFragment::class.java, bundle))
    }

    override fun onDestroyView() {
        // Detached before super so that binding is still set when this runs.
        binding!!.rvMain.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    // The scroll listener is detached while jumping so the jump does not trigger loading more
    fun scrollToTop() {
        val list = binding!!.rvMain
        list.removeOnScrollListener(scrollListener)
        list.scrollToPosition(0)
        list.addOnScrollListener(scrollListener)
    }

    override fun showLoading(loadingStatus: Status?) {
        // Only LOADING shows the spinner, and null or any other status hides it.
        binding!!.swipeRefresh.isRefreshing = loadingStatus == Status.LOADING
    }

    companion object {
        const val ORDER_INFO = "order_info"
        const val SOURCE_SUPPORT = "source_support"

        /**
         * This overload sets no order info, so extractData reads null for it.
         */
        fun newArgs(sourceSupport: String): Bundle {
            val arguments = Bundle()
            arguments.putString(SOURCE_SUPPORT, sourceSupport)
            return arguments
        }

        fun newArgs(sourceSupport: String?, orderInfo: OrderInfo?): Bundle {
            val arguments = Bundle()
            arguments.putString(SOURCE_SUPPORT, sourceSupport)
            arguments.putParcelable(ORDER_INFO, orderInfo)
            return arguments
        }
    }
}
