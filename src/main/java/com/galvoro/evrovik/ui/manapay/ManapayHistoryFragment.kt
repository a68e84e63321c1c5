/*
 * Shows a scrolling list of transactions with month header rows, a shimmer placeholder,
 * pull-to-refresh and a filter drawer on the right edge. setupViews wires the list and starts the
 * first load. The observer of dataLD then stops the shimmer and submits the rows. Scrolling asks
 * the view model for further pages. A filter choice closes the drawer and passes the selected
 * types to the view model, and Back closes an open drawer before anything else.
 */
package com.galvoro.evrovik.ui.manapay

import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.facebook.shimmer.ShimmerFrameLayout
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.runLoading
import com.galvoro.core.util.extensions.doStop
import com.galvoro.core.util.extensions.goPlay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.manapay.MaNaPayTransaction
import com.galvoro.evrovik.data.model.manapay.TransactionType
import com.galvoro.evrovik.databinding.FragmentManapayHistoryBinding
import com.galvoro.evrovik.ui.manapay.viewholder.HistoryMonthVH
import com.galvoro.evrovik.ui.manapay.viewholder.TransactionVH

class ManapayHistoryFragment :
    BaseMVVMFragment<ManapayHistoryVM, CoreVMPF2, FragmentManapayHistoryBinding>() {
    /**
     * View type 0 builds month header rows and type 1 builds transaction rows, whose clicks pass
     * their adapter position to onClickTransaction.
     */
    private val mAdapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(
                0,
                HistoryMonthVH::class
            ) { HistoryMonthVH(it) }
            register(
                1,
                TransactionVH::class
            ) { TransactionVH(it, ::onClickTransaction) }
        }.build()
    }

    /**
     * Assigned in setupViews and used by getFirstTransactions, so setupViews must run before any
     * load starts.
     */
    lateinit var shimmerView: ShimmerFrameLayout

    override val setupViews: (FragmentManapayHistoryBinding) -> Unit = {
        it.rootView.safeAreaPadding()
        shimmerView = it.rootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view)!!
        setupTriggerBack(it.toolbar)
        it.imgFilter.setOnClickListener { openFilter() }
        val ctx = requireContext()
        val lm = LinearLayoutManager(ctx)
        it.rvTransactions.apply {
            layoutManager = lm
            adapter = mAdapter
            addItemDecoration(TransactionItemDecoration(ctx))
            // Requests the next page of transactions while scrolling
            addOnScrollListener(CustomRecyclerViewScrollListener({ lm }, { viewModel.getNextTransactions() }))
        }
        it.swipeRefresh.setOnRefreshListener { getFirstTransactions() }
        getFirstTransactions()
    }

    /**
     * Starts the shimmer before the request, so it stays visible until dataLD emits and the
     * observer stops it. The first load and swipe refresh both use this path.
     */
    private fun getFirstTransactions() {
        shimmerView.goPlay()
        viewModel.getFirstTransactions()
    }

    override fun doObserver(): (ManapayHistoryVM) -> Unit = { vm ->
        observeLV(vm.dataLD) { data ->
            shimmerView.doStop()
            mAdapter.submitList(data)
        }
    }

    override fun showLoading(loadingStatus: Status?) {
        binding!!.swipeRefresh.runLoading(loadingStatus)
    }

    /**
     * Returns true, consuming Back, only while the drawer at the END edge is open. Otherwise it
     * leaves Back to the default handling.
     */
    override fun onBackHandled(): Boolean {
        if (binding!!.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            closeFilter()
            return true
        }
        return false
    }

    fun onClickTransaction(pos: Int) {
        // The cast expects a MaNaPayTransaction at this position, which holds because only
        // TransactionVH rows report clicks.
        val original = mAdapter.getOriginal(pos) as MaNaPayTransaction
        startActivity(ReceiptDetailActivity.getIntent(context, original.transactionId))
    }

    fun openFilter() {
        binding!!.drawerLayout.openDrawer(GravityCompat.END)
    }

    fun closeFilter() {
        binding!!.drawerLayout.closeDrawer(GravityCompat.END)
    }

    fun onFragmentResult(selectedTypes: List<TransactionType>) {
        // Closes the drawer first, then asks the view model to reload using the chosen types.
        closeFilter()
        viewModel.applyFilter(selectedTypes)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ManapayHistory")
    }

    companion object {
        @JvmStatic
        fun newInstance() = ManapayHistoryFragment()
    }
}
