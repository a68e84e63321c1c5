/*
 * Shows a paged list of FAQ posts and opens a tapped post's article in a web view. setupViews
 * wires the back button, the list with leading spacing and a scroll listener that asks the view
 * model for more, then starts the first load. doObserver feeds each row list the view model posts
 * into the adapter, whose holders report taps to onClick by position.
 */
package com.galvoro.evrovik.ui.manachat.faq

import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.evrovik.entities.cmsservice.PostFaqs
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.adapter.v4.createViewStrategy
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentFaqManachatBinding
import com.galvoro.evrovik.databinding.ItemFaqManachatBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.widget.SpaceFirstItemDecoration
import com.galvoro.evrovik.utils.IntentUtil

class FaqManaChatFragment : BaseMVVMFragment<FaqManaChatVM, AppVMPFactory, FragmentFaqManachatBinding>() {
    private val adapter by lazy {
        // View type 0 matches the type the view model gives every row, so each row is drawn by
        // FaqVH.
        MultipleTypeAdapter.Builder()
            .register(
                0, createViewStrategy(FaqVH::class, { binding: ItemFaqManachatBinding -> FaqVH(binding, ::onClick) })
            ).build()
    }

    override val setupViews: FragmentFaqManachatBinding.() -> Unit = {
        root.safeAreaPadding()
        toolBar.setNavigationOnClickListener {
            sendToNav { it.goBack() }
        }

        val space = resources.getDimensionPixelOffset(R.dimen.define_dimen_16)
        val linearLayoutManager = LinearLayoutManager(context)
        rvFaq.justSetup(linearLayoutManager, adapter, SpaceFirstItemDecoration(space))
        rvFaq.addOnScrollListener(CustomRecyclerViewScrollListener({ linearLayoutManager }, {
            // The listener reads the list's own layout manager; the view model does nothing here
            // when no next page is returned.
            viewModel.loadMore()
        }))
        viewModel.getPostCovid()
    }

    override fun doObserver(): FaqManaChatVM.() -> Unit = {
        observeLV(listPostFaqs) {
            adapter.submitList(it)
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("PA - FAQ")
    }

    private fun onClick(position: Int) {
        (adapter.getOriginal<PostFaqs>(position) as PostFaqs).run {
            IntentUtil.openWebView(context, "https://health-articles.example/article/$slug")
        }
    }
}
