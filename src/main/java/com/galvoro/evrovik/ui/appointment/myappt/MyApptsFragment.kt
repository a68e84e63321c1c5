/*
 * Shows the user's appointments as one scrolling list of typed rows supplied by MyApptsVM: an
 * upcoming header, appointment rows, a history header, year dividers and empty-year placeholders.
 * Loading starts in onCreate, and each emitted row list replaces the adapter's contents, stops the
 * shimmer and switches between the list and the empty state. Pull-to-refresh reloads, scrolling
 * asks the view model for more, and tapping an appointment opens its detail page by id.
 */
package com.galvoro.evrovik.ui.appointment.myappt

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.appt.ConfirmedAppt
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.adapter.v4.NothingVH
import com.galvoro.core.ui.itemdecoration.StartEndDecoration
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.extensions.goPlay
import com.galvoro.core.util.extensions.doStop
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentMyAppointmentsBinding
import com.galvoro.evrovik.databinding.ItemClinicVisitHistoryEmptyYearDataBinding
import com.galvoro.evrovik.databinding.ItemClinicVisitHistoryHeaderBinding
import com.galvoro.evrovik.databinding.ItemClinicVisitUpcomingHeaderBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.appointment.bookv2.detail.ApptDetailFragment
import com.galvoro.evrovik.ui.appointment.newclinicvisit.NewClinicVisitFragment
import com.galvoro.evrovik.ui.navigation.openApptSearch

/**
 * My appointments list
 */
class MyApptsFragment : BaseMVVMFragment<MyApptsVM, AppVMPFP2, FragmentMyAppointmentsBinding>() {

    /**
     * Lazy so the builder runs on first use in setupViews, after onClickApptListener (declared
     * below) has been initialized; only view type 1 receives that listener.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            registerNothing(0, ItemClinicVisitUpcomingHeaderBinding::class) { vw -> NothingVH(vw) }
            register(1, ApptVH::class) { vw -> ApptVH(vw, onClickApptListener) }

            registerNothing(2, ItemClinicVisitHistoryHeaderBinding::class) { vw -> NothingVH(vw) }
            register(3, YearDividerVH::class) { vw -> YearDividerVH(vw) }
            registerNothing(4, ItemClinicVisitHistoryEmptyYearDataBinding::class) { vw -> NothingVH(vw) }

            // Two confirmed appointments count as the same item when their ids match, so an edited
            // appointment is treated as the same row; headers, dividers and placeholders fall back
            // to equality.
            setCallback(EasyItemCallback<RowContainer<*, *>>(
                    areItemsTheSame = { o, n ->
                        val old = o.original
                        val new = n.original
                        if (old is ConfirmedAppt && new is ConfirmedAppt)
                            old.id == new.id
                        else
                            o == n
                    },
                    changePayload = { _, _ -> "" }
                )
            )
        }.build()
    }

    /**
     * The index is an adapter position cast to ConfirmedAppt, which holds because only the type 1
     * holder is given this listener.
     */
    private val onClickApptListener = OnActionItemListener { index ->
        val appt = adapter.getOriginal<ConfirmedAppt>(index)
        showPage(
            ApptDetailFragment::class,
            ApptDetailFragment.newArgs(appt.id)
        )
    }

    override fun doObserver(): (MyApptsVM.() -> Unit) {
        return {
            // Every emission is treated as the complete list, not a page to append.
            observeLV(rowsLD) { onRowUpdate(it) }
        }
    }

    /**
     * The layout manager is handed to the scroll listener through a lambda so it can read scroll
     * positions; the shimmer started here keeps running until the first rows arrive.
     */
    override val setupViews: (FragmentMyAppointmentsBinding.() -> Unit) = {
        root.safeAreaPadding()
        setupTriggerBack(toolBar)
        btnNewClinicVisit.onClickWithDelay { onClickNewClinicVisit() }
        btnFindAProvider.onClickWithDelay { onClickFindAProvider() }

        val linearManager = LinearLayoutManager(context)
        swipeRefresh.setOnRefreshListener { viewModel.loadData() }

        rvMain.justSetup(
            linearManager, adapter, StartEndDecoration.newInstance(R.dimen.size_12, R.dimen.size_12, requireContext())
        )
        rvMain.addOnScrollListener(CustomRecyclerViewScrollListener({ linearManager }, { viewModel.loadMore() }))
        shimmerLayout.root.goPlay()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate, which runs once per fragment instance, rather than on each view
        // setup.
        viewModel.loadData()
    }

    private fun onClickNewClinicVisit() {
        sendToNav {
            it.showPage(NewClinicVisitFragment::class)
        }
        // Log analytics
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent("click_button") { param("item_name", "New Clinic Visit") }
        }
    }

    private fun onClickFindAProvider() {
        openApptSearch(viewModel.isTrustedModel)
    }

    private fun onRowUpdate(rows: List<RowContainer<*, *>>) {
        adapter.submitList(rows)
        with(binding!!) {
            shimmerLayout.root.doStop()

            // A null or empty list shows the empty state and hides the new-visit button, and any
            // non-empty list does the reverse.
            groupEmptyState.visibleOrGone(rows.isNullOrEmpty())
            btnNewClinicVisit.visibleOrGone(!rows.isNullOrEmpty())
        }
    }

    override fun showLoading(loadingStatus: Status?) {
        // The spinner shows only for LOADING; every other status, null included, hides it.
        binding!!.swipeRefresh.isRefreshing = loadingStatus == Status.LOADING
    }

    override fun logScreenFirebase() = logOnlyScreenName("ApptListing")
}
