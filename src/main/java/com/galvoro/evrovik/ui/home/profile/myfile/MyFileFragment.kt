/*
 * Shows the user's files in a list with pull-to-refresh and load-more paging, and opens a tapped
 * file in the PDF screen. setupViews wires the toolbar, list and refresh gestures to view-model
 * calls. doObserver feeds the view model's row list into the adapter and drives the refresh
 * spinner. Row taps come back from MyFileVH through onClickFile. That listener reads the tapped
 * item as ExtFileInfo.
 */
package com.galvoro.evrovik.ui.home.profile.myfile

import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.evrovik.entities.file.ExtFileInfo
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.runLoading
import com.galvoro.evrovik.databinding.MyFileFragmentBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.transaction.PdfFragment

class MyFileFragment : BaseMVVMFragment<MyFileVM, AppVMPFactory, MyFileFragmentBinding>() {

    override val setupViews: MyFileFragmentBinding.() -> Unit = {
        root.safeAreaPadding()
        toolbar.setNavigationOnClickListener { _ -> sendToNav { it.goBack() } }
        val lm = LinearLayoutManager(context)
        rvFiles.justSetup(lm, adapter)
        swipeRefresh.setOnRefreshListener { viewModel.getListFiles(viewModel.swipeLoadingLD) }
        rvFiles.addOnScrollListener(
                CustomRecyclerViewScrollListener(
                        getLayoutManager = { lm },
                        onLoadMore = { viewModel.loadMoreFiles() })
        )
    }

    override fun doObserver(): MyFileVM.() -> Unit = {
        observeLV(listRowFiles) { list -> adapter.submitList(list) }
        observeLV(swipeLoadingLD) { swipe -> binding!!.swipeRefresh.runLoading(swipe) }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileMyFiles")
    }

    ///////////////////////////////////////////////////////////////////////////
    // Adapter
    ///////////////////////////////////////////////////////////////////////////

    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            // Every row uses view type 0, built as MyFileVH with the shared click listener.
            register(0, MyFileVH::class) { MyFileVH(it, onClickFile) }
        }.build()
    }

    /**
     * The adapter is lazy and first read in setupViews, after construction, so this listener is
     * already assigned when the builder captures it.
     */
    private val onClickFile = OnActionItemListener { pos ->
        val item = adapter.getOriginal<ExtFileInfo>(pos)
        // Null name, path or comment become empty strings before the arguments are built.
        val args = PdfFragment.createArgs(item.name.orEmpty(),
                item.originalPath.orEmpty(), item.comment.orEmpty()
        )
        startActivity(buildFragmentIntent(PdfFragment::class, args))
    }
}
